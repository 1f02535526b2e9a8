/*
 * Protobuf-lite style message holding an enabled flag, a label and a repeated payload, with a
 * shared default instance registered when the class loads; the static setter records presence in a
 * bit field and dynamicMethod serves runtime operations by number.
 */
package app.core;

public final class ProtoSettings extends ResolutionContext {
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();

    static {
        ResolutionContext.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    private boolean enabled;
    private int bitField0;
    private ProtoList payload;
    private String label;

    public ProtoSettings() {
        this.label = "";
        this.payload = ProtoArrayList.EMPTY;
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Sets the flag and marks it as present in the bit field.
    public static void setEnabled(ProtoSettings instance, boolean value) {
        // Bit value 2 records that enabled was set, separately from its default false.
        instance.bitField0 |= 2;
        instance.enabled = value;
    }

    /**
     * Dispatches on the requested operation number.
     */
    @Override
    public final Object dynamicMethod(int method) {
        // Operation numbers 1, 3, 4, 5 and 6 return results; 2 and every other number reach the
        // default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsItem.class, "", ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}

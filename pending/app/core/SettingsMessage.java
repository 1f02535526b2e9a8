/*
 * Lite message type with one shared default instance, which is created and registered with
 * LiteMessage when the class loads. dynamicMethod turns an integer code into the object
 * LiteMessage asks for.
 */
package app.core;

public final class SettingsMessage extends LiteMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int kind_;
    private int count_;
    private FieldsEntry fields_;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        // This runs once per class load, so every lookup through LiteMessage sees this same
        // instance.
        LiteMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Codes are shifted down by one before matching: 1 returns byte 1, 3 schema info, 4 a new
        // message, 5 a builder seeded with the default, and 6 the default. Code 2 and any other
        // value throw.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    int zero = 4 ^ 4;
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SharedResourceFactory.KIND_2, "", ""});
        }
        return (byte) 1;
    }
}

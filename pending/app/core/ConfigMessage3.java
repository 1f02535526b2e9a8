/*
 * Message type with an optional SettingsSection and an int version, built around one
 * DEFAULT_INSTANCE that is registered with GeneratedMessage2 when the class loads. parseFrom and
 * newBuilder both start from that default. The static setters write fields directly on a given
 * instance. invokeMethod answers the runtime's numbered requests for new instances, builders, the
 * default and a lazily made parser.
 */
package app.core;

public final class ConfigMessage3 extends GeneratedMessage2 {
    /**
     * Created on the first request in invokeMethod and shared after that; volatile so that the
     * double-checked lock there publishes it fully.
     */
    private static volatile MessageParser PARSER;
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private SettingsSection config_;
    private int version_;

    static {
        ConfigMessage3 configMessage = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessage2.registerDefault(ConfigMessage3.class, configMessage);
    }

    public static ConfigMessage3 parseFrom(CodedReader reader, ExtensionLookup extensions) {
        return (ConfigMessage3) GeneratedMessage2.parsePartial(DEFAULT_INSTANCE, reader, extensions);
    }

    /**
     * Leaves bitField0 unchanged, unlike setConfig.
     */
    public static void setVersion(ConfigMessage3 configMessage, int i) {
        configMessage.version_ = i;
    }

    public static void setConfig(ConfigMessage3 configMessage, SettingsSection config) {
        configMessage.config_ = config;
        // Bit 1 records that config_ was set; getConfig still substitutes the default whenever the
        // field is null.
        configMessage.bitField0 |= 1;
    }

    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // operations the message runtime asks for, selected by index
    @Override
    public final Object invokeMethod(int i) {
        // The argument is one-based: i = 1 reads map[0], and the stored value picks the case.
        switch (ConfigMessage3Methods.map[i - 1]) {
            case 1:
                return new ConfigMessage3();
            case 2:
                return new ConfigMessage3Builder(DEFAULT_INSTANCE);
            case 3:
                return new r4c(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            default:
                // Codes with no matching case throw NullPointerException, because throwing null
                // does.
                throw null;
        }
    }

    public final int getVersion() {
        return this.version_;
    }

    public final SettingsSection getConfig() {
        SettingsSection config = this.config_;
        return config == null ? SettingsSection.defaultInstance() : config;
    }
}

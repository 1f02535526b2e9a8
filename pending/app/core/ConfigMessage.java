/*
 * A protobuf-lite style message holding a config sub-message, a status number and a payload of
 * bytes. One default instance is made and registered in the static block, and newBuilder, parser
 * and parseFrom all start from it. dynamicMethod answers the runtime's requests for a new
 * instance, a builder, schema info, the default instance, the shared parser or a constant byte.
 * The static setters write fields of a given instance directly.
 */
package app.core;

import java.util.Objects;

public final class ConfigMessage extends GeneratedMessage2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    private ConfigData config_;
    private int status_;
    /**
     * The payload starts as the empty byte value rather than null, and setPayload rejects null, so
     * getPayload never returns null.
     */
    private PayloadBytes payload_ = PayloadBytes.EMPTY;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final PayloadBytes getPayload() {
        return this.payload_;
    }

    public final int getStatus() {
        return this.status_;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The requested number is first mapped through methodMap at index method - 1, so method 1
        // reads methodMap[0]; the case taken depends on that mapped value.
        switch (ConfigMessageSwitch.methodMap[method - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser;
                Parser parser2 = PARSER;
                // Double-checked locking on the class lock ensures only one LiteParser is created
                // even when threads race; the volatile field makes the stored parser visible to
                // other threads.
                if (parser2 == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteParser();
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            case 6:
                return Byte.valueOf((byte) 1);
            default:
                // Any unmapped value throws a NullPointerException.
                throw null;
        }
    }

    public static ConfigMessage parseFrom(PayloadBytes data, ExtensionRegistry extensionRegistry) {
        return (ConfigMessage) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final ConfigData getConfig() {
        ConfigData configData = this.config_;
        // Never returns null: an unset config falls back to ConfigData's default instance.
        return configData == null ? ConfigData.getDefaultInstance() : configData;
    }

    public static Parser parser() {
        // Goes through dynamicMethod(7), which reads methodMap[6].
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearStatus(ConfigMessage configMessage) {
        // Zero is the field's default value.
        configMessage.status_ = 0;
    }

    public static void setPayload(ConfigMessage configMessage, PayloadValue payloadValue) {
        Objects.requireNonNull(payloadValue);
        configMessage.payload_ = payloadValue;
    }

    public static void setConfig(ConfigMessage configMessage, ConfigData configData) {
        configMessage.config_ = configData;
        // Bit 0 of bitField0_ marks the config as present; unlike setPayload, no null check is
        // made on the value.
        configMessage.bitField0_ |= 1;
    }
}

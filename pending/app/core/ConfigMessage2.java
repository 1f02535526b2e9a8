/*
 * Defines a message type with one default instance, built and registered when the class loads,
 * that serves as the prototype for parsing, builders and the parser. setConfig stores the nested
 * config and sets presence bit 1. getConfig falls back to ConfigData's default when no config is
 * stored.
 */
package app.core;

public final class ConfigMessage2 extends GeneratedMessage2 {
    private static final ConfigMessage2 defaultInstance;
    private static volatile n4c parser;
    private int bitField;
    private int flags;
    private ConfigData config;

    static {
        ConfigMessage2 configMessage2 = new ConfigMessage2();
        defaultInstance = configMessage2;
        // Registering in the static block makes the shared default exist before parseFrom,
        // newBuilder or parser can use it.
        GeneratedMessage2.registerDefaultInstance(ConfigMessage2.class, configMessage2);
    }

    public static ConfigMessage2 parseFrom(CodedInput input, n3c extensionRegistry) {
        return (ConfigMessage2) GeneratedMessage2.parsePartialFrom(defaultInstance, input, extensionRegistry);
    }

    public static void setConfig(ConfigMessage2 message, ConfigData configData) {
        message.config = configData;
        // Bit 1 marks the config as present, but getConfig ignores the bit and checks only for
        // null.
        message.bitField |= 1;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) defaultInstance.createBuilder();
    }

    public static n4c parser() {
        // The result is cast to n4c, so the ordinal table must send 7 to the branch that returns
        // the parser.
        return (n4c) defaultInstance.dispatch(7);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        switch (PlaybackStateMap.stateOrdinals[methodToInvoke - 1]) {
            case 1:
                return new ConfigMessage2();
            case 2:
                return new ConfigMessageBuilder(defaultInstance);
            case 3:
                Object[] objects = {"", "", ""};
                return new r4c(defaultInstance, "", objects);
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking on the volatile field: the unlocked read is the fast
                // path, and the re-read under the class lock stops two threads from each
                // publishing their own LiteParser.
                n4c currentParser = parser;
                if (currentParser == null) {
                    synchronized (ConfigMessage2.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new LiteParser();
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getFlags() {
        return flags;
    }

    public final ConfigData getConfig() {
        ConfigData configData = this.config;
        return configData == null ? ConfigData.getDefaultInstance() : configData;
    }
}

/*
 * Message type with optional ConfigSection and MetadataSection parts and an int version, built
 * around a DEFAULT_INSTANCE that is registered with GeneratedMessage2 at class load. parser,
 * parseFrom and newBuilder all go through that default. The static setters fill fields and mark
 * presence bits, and invokeMethod serves the runtime's numbered requests.
 */
package app.core;

public final class MetadataMessage extends GeneratedMessage2 {
    private static volatile MessageParser PARSER;
    private static final MetadataMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int version_;
    private ConfigSection config_;
    private MetadataSection metadata_;

    static {
        MetadataMessage metadataMessage = new MetadataMessage();
        DEFAULT_INSTANCE = metadataMessage;
        GeneratedMessage2.registerDefault(MetadataMessage.class, metadataMessage);
    }

    public static MessageParser parser() {
        // Casts whatever invokeMethod(7) returns, so this works only while map[6] of
        // MetadataMessageMethods selects the parser case; the first call creates the shared
        // parser.
        return (MessageParser) DEFAULT_INSTANCE.invokeMethod(7);
    }

    public static MetadataMessage parseFrom(CodedReader reader, ExtensionLookup extensions) {
        return (MetadataMessage) GeneratedMessage2.parsePartial(DEFAULT_INSTANCE, reader, extensions);
    }

    public static void setConfig(MetadataMessage metadataMessage, ConfigSection config) {
        metadataMessage.config_ = config;
        // Bit 1 marks config_ as set and bit 2 marks metadata_, so after both setters bitField0 is
        // 3; no setter for version_ appears here.
        metadataMessage.bitField0 |= 1;
    }

    public static void setMetadata(MetadataMessage metadataMessage, MetadataSection metadata) {
        metadataMessage.metadata_ = metadata;
        metadataMessage.bitField0 |= 2;
    }

    public static MetadataMessageBuilder newBuilder() {
        return (MetadataMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // operations the message runtime asks for, selected by index
    @Override
    public final Object invokeMethod(int i) {
        // One-based index into the method map; a code with no matching case throws
        // NullPointerException through throw null.
        switch (MetadataMessageMethods.map[i - 1]) {
            case 1:
                return new MetadataMessage();
            case 2:
                return new MetadataMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new r4c(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating its own LiteParser.
                    synchronized (MetadataMessage.class) {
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
                throw null;
        }
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ConfigSection getConfig() {
        ConfigSection config = this.config_;
        return config == null ? ConfigSection.defaultInstance() : config;
    }

    public final MetadataSection getMetadata() {
        MetadataSection metadata = this.metadata_;
        // A null field yields MetadataSection's default, so callers never receive null.
        return metadata == null ? MetadataSection.defaultInstance() : metadata;
    }
}

/*
 * Protobuf-lite message with one shared default instance, registered with GeneratedMessage2 in the
 * static initializer. parseFrom parses against that instance. dynamicMethod answers the runtime's
 * requests for a new object, a builder, the message info, the default instance or the parser.
 */
package app.core;

public final class ProtoRecord extends GeneratedMessage2 {
    private static volatile Parser PARSER;
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bitField0_;

    static {
        ProtoRecord defaultInstance = new ProtoRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ProtoRecord.class, defaultInstance);
    }

    public static ProtoRecord parseFrom(ProtoInput input, ExtensionRegistry registry) {
        return (ProtoRecord) GeneratedMessage2.parsePartialFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based and is mapped to a case through MethodMap.ordinals; an ordinal outside
        // 1-6 reaches throw null, which raises a NullPointerException.
        switch (MethodMap.ordinals[method - 1]) {
            case 1:
                return new ProtoRecord();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                // Double-checked creation: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from creating two parsers.
                if (parser == null) {
                    synchronized (ProtoRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public final int getBitField0() {
        return bitField0_;
    }
}

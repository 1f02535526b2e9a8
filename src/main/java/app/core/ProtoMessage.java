/*
 * Protobuf lite message with one string field and presence bits; the static block creates and
 * registers the single default instance before any dispatch.
 */
package app.core;

public final class ProtoMessage extends GeneratedMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String message_ = "";

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dispatchMethod(int i, GeneratedMessage generatedMessage) {
        // Maps i-1 as follows: 0 returns byte 1, 2 schema info, 3 a new message, 4 a
        // DefaultInstanceWrapper and 5 the default instance. For example, i = 4 builds a new
        // ProtoMessage, and any other value, including 1, throws NullPointerException through
        // throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}

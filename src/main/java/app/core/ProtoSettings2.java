/*
 * Message type with two optional fields, an int page and a long offset, each with a presence bit
 * in bitField0. newMessage answers the runtime's requests for a default instance, new instances,
 * builders and a shared parser.
 */
package app.core;

public final class ProtoSettings2 extends WorkTagsDefaultInstance {
    /**
     * Created and registered once, when the class loads.
     */
    private static final ProtoSettings2 DEFAULT_INSTANCE;
    private int bitField0;
    private int page;
    private long offset;
    private static volatile MessageParser PARSER;

    static {
        ProtoSettings2 protoSettings2 = new ProtoSettings2();
        DEFAULT_INSTANCE = protoSettings2;
        WorkTagsDefaultInstance.registerDefaultInstance(ProtoSettings2.class, protoSettings2);
    }

    public static ProtoSettings2Builder newBuilder() {
        return (ProtoSettings2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasPage() {
        return (1 & this.bitField0) != 0;
    }

    public final int getPage() {
        return this.page;
    }

    public final boolean hasOffset() {
        return (2 & this.bitField0) != 0;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final void setPage(int value) {
        // The presence bit is set even for 0, so after setPage(0) hasPage() is true, while a fresh
        // message reports false with the same getPage() value of 0.
        this.bitField0 |= 1;
        this.page = value;
    }

    public final void setOffset(long value) {
        this.bitField0 |= 2;
        this.offset = value;
    }

    @Override
    public final Object newMessage(int methodToInvoke) {
        MessageParser parser;
        // Request codes are shifted down by one. Code 1 answers the initialized check with byte 1,
        // 4 gives a new message, 5 a builder, 6 the default instance and 7 the parser; unlisted
        // codes throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoSettings2();
            case 4:
                return new ProtoSettings2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: the lock is taken only while no
                // parser exists, and the re-read inside it keeps racing threads from creating two.
                MessageParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (ProtoSettings2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            default:
                throw null;
        }
    }
}

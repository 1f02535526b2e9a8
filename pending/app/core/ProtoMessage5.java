/*
 * A protobuf-lite message with a repeated item list and a string value. dynamicMethod answers the
 * runtime's numbered requests with a new instance, a builder, schema info, the default instance,
 * the shared parser or the byte 1.
 */
package app.core;

public final class ProtoMessage5 extends LiteMessage {
    private Internal2 items = EmptyProtobufList.EMPTY;
    private String value = "";
    /**
     * The field is volatile so that the double-checked creation in case 5 hands other threads a
     * fully built parser.
     */
    private static volatile LiteParser parser;
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    public static final int FLAGS;

    static {
        FLAGS = 0;
        // The default instance is built before registration, so registration always receives a
        // non-null object.
        DEFAULT_INSTANCE = new ProtoMessage5();
        LiteMessage.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The index is i - 1, so request numbers start at 1, and an ordinal outside 1 to 6 reaches
        // throw null, which throws NullPointerException.
        switch (MethodTable.ordinals[i - 1]) {
            case 1:
                return new ProtoMessage5();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                // The schema info is built over the default instance and names Item2 as the
                // element class.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Item2.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                LiteParser liteParser = parser;
                if (liteParser == null) {
                    // Double-checked creation of the shared parser.
                    synchronized (ProtoMessage5.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new DefaultParser();
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}

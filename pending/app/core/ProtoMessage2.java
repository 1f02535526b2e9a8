/*
 * Protobuf-lite style message holding an int count and a repeated list of ProtoItem. A single
 * default instance is created and registered when the class loads. Builders and the parser are
 * obtained through it, and dynamicMethod answers the runtime's requests by ordinal.
 */
package app.core;

public final class ProtoMessage2 extends GeneratedMessage2 {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int count;
    /**
     * Starts as the shared EMPTY list, which is not mutable, so addItem swaps in a mutable copy
     * before the first add.
     */
    private RepeatedList items = EmptyProtobufList.EMPTY;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage2.class, protoMessage2);
    }

    public static void setCount(ProtoMessage2 protoMessage2, int i) {
        protoMessage2.count = i;
    }

    public static void addItem(ProtoMessage2 protoMessage2, ProtoItem item) {
        RepeatedList repeatedList = protoMessage2.items;
        if (!((EmptyProtobufList) repeatedList).isMutable) {
            EmptyProtobufList emptyProtobufList = (EmptyProtobufList) repeatedList;
            // The copy gets double the current capacity, so repeated adds grow the list
            // geometrically. A list that is already mutable is appended to in place.
            repeatedList = emptyProtobufList.mutableCopy(emptyProtobufList.capacity << 1);
            protoMessage2.items = repeatedList;
        }
        ((EmptyProtobufList) repeatedList).add(item);
    }

    public static ProtoMessage2Builder newBuilder() {
        return (ProtoMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.core.GeneratedMessage2
    public final Object dynamicMethod(int i) {
        // The request number is translated through ProtoSwitchMap.ORDINALS with a 1-based index,
        // so i must be at least 1.
        switch (ProtoSwitchMap.ORDINALS[i - 1]) {
            case 1:
                return new ProtoMessage2();
            case 2:
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoItem.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER field. The unlocked read avoids
                // the lock once a parser is set, and the second read inside the lock stops two
                // threads from creating separate parsers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                // Any other ordinal throws a NullPointerException through throw null.
                throw null;
        }
    }
}

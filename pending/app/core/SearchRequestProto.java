/*
 * Message class holding a text string, a list of item messages, a flag and a presence bitfield.
 * The static block builds and registers one default instance. dynamicMethod answers the runtime's
 * numbered requests for this type with an initialization flag, schema info, a new instance, a
 * builder, the default instance or a parser that is created once and shared.
 */
package app.core;

public final class SearchRequestProto extends WorkTagsDefaultInstance {
    private int bitField0;
    private ProtoList items;
    private boolean enabled;
    private String text;

    private static final SearchRequestProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    static {
        SearchRequestProto instance = new SearchRequestProto();
        DEFAULT_INSTANCE = instance;
        WorkTagsDefaultInstance.registerDefaultInstance(SearchRequestProto.class, instance);
    }

    public SearchRequestProto() {
        // Text starts empty and the list starts as the shared empty list, so neither is null on a
        // new instance.
        this.text = "";
        this.items = ProtoLists.EMPTY;
    }

    public final String getText() { return text; }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests count from one, so request 1 becomes case 0. Request 2 and any number without a
        // case reach the throw, which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoFields = {"", "", "", ItemMessage.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SearchRequestProto();
            case 4:
                return new InstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser at most once,
                // even when several threads ask at the same time.
                ProtoParser result = PARSER;
                if (result == null) {
                    synchronized (SearchRequestProto.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }
}

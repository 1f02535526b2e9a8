/*
 * A message type whose dispatch method answers fixed requests by selector number. It is backed by
 * one shared default instance, which the static initializer creates and registers with
 * MessageBase.
 */
package app.core;

public final class ProtoMessage6 extends MessageBase {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int bitField0;
    private int flags;
    private long timestamp;
    private int status;

    @Override
    public final Object dispatch(int selector, MessageBase args) {
        // Selector 1 returns byte 1, 3 the schema info, 4 a new empty message, 5 a builder on the
        // default instance and 6 the default itself. Any other selector, including 2, throws a
        // NullPointerException.
        switch (selector - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {
                    "",
                    "",
                    Api29BoundsProvider.VERIFIER,
                    "",
                    "",
                    ReplayUtil.KIND_24
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage6();
            case 4:
                return new ProtoMessage6Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage6 defaultInstance = new ProtoMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ProtoMessage6.class, defaultInstance);
    }
}

/*
 * Holds a message with an optional info field tracked by a presence bit and a one-of value whose
 * variant is recorded in valueCase_. Static setters write fields directly on a given instance, and
 * dynamicMethod maps request numbers to the layout, new instances, a builder or the default
 * instance.
 */
package app.core;

public final class ProtoMessage4 extends ResolutionContext {

    private static final ProtoMessage4 DEFAULT_INSTANCE;

    /**
     * Bit 1 set means info was assigned by setInfo.
     */
    private int bitField;

    private InfoMessage info;
    private DetailMessage detail;
    /**
     * Tags what value holds: 0 before any setter, 2 MessageHelper, 3 CreditEnvelope, 4
     * VariantPayload, 7 OptionPayload, 8 TailPayload; each setter replaces the previous variant.
     */
    private int valueCase_ = 0;
    private Object value;

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        ResolutionContext.registerDefaultInstance(ProtoMessage4.class, defaultInstance);
    }

    public static void setVariantPayload(ProtoMessage4 message, VariantPayload value) {
        message.value = value;
        message.valueCase_ = 4;
    }

    public static ProtoBuilderWrapper newBuilder() {
        return (ProtoBuilderWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setMessageHelper(ProtoMessage4 message, MessageHelper value) {
        message.value = value;
        message.valueCase_ = 2;
    }

    public static void setCreditEnvelope(ProtoMessage4 message, CreditEnvelope value) {
        message.value = value;
        message.valueCase_ = 3;
    }

    public static void setOptionPayload(ProtoMessage4 message, OptionPayload value) {
        // getClass throws NullPointerException on a null value before any field changes.
        value.getClass();
        message.value = value;
        message.valueCase_ = 7;
    }

    public static void setInfo(ProtoMessage4 message, InfoMessage value) {
        value.getClass();
        message.info = value;
        message.bitField |= 1;
    }

    public static void setTailPayload(ProtoMessage4 message, TailPayload value) {
        message.value = value;
        message.valueCase_ = 8;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request 1 returns 1, 3 the layout, 4 a fresh instance, 5 a builder and 6 the default
        // instance; any other number reaches the default case.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", MessageHelper.class, CreditEnvelope.class, VariantPayload.class, ExtraPayload.class, "", OptionPayload.class, TailPayload.class};
                ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
                return new MessageLayout(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new ProtoBuilderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}

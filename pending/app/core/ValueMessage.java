/*
 * Lite message with one int field, value_, at field number 1. A default instance is created and
 * registered when the class loads. Builders and the parser are derived from it through
 * dynamicMethod, which maps an ordinal to the requested object.
 */
package app.core;

public final class ValueMessage extends MessageLite {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final ValueMessage DEFAULT_INSTANCE;
    private static volatile Marker7 PARSER;
    private int value_;

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        MessageLite.registerDefault(ValueMessage.class, valueMessage);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Ordinal 0 returns byte 1, 2 returns schema info naming value_, 3 a fresh instance, 4 a
        // builder, 5 the default instance and 6 the shared parser.
        switch (AddAllHelper.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Marker7 marker7 = PARSER;
                // Double-checked locking: PARSER is volatile and rechecked under the class lock,
                // so concurrent first calls still create only one InstanceParser.
                if (marker7 == null) {
                    synchronized (ValueMessage.class) {
                        marker7 = PARSER;
                        if (marker7 == null) {
                            marker7 = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = marker7;
                        }
                    }
                }
                return marker7;
            default:
                SeekMode.fail();
                return null;
        }
    }

    public final int getValue() {
        return this.value_;
    }

    public final void setValue(int i) {
        this.value_ = i;
    }
}

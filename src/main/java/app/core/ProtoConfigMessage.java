/*
 * Generated message with four int fields and a bit field. A default instance is registered at
 * class load, and dispatchMethod answers framework requests by index.
 */
package app.core;

public final class ProtoConfigMessage extends GeneratedMessage {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int field1;
    private int field2;
    private int field3;
    private int field4;

    static {
        ProtoConfigMessage protoConfigMessage = new ProtoConfigMessage();
        DEFAULT_INSTANCE = protoConfigMessage;
        GeneratedMessage.registerDefaultInstance(ProtoConfigMessage.class, protoConfigMessage);
    }

    @Override
    public final Object dispatchMethod(int i, GeneratedMessage generatedMessage) {
        // The index is shifted down by one before the switch: request 1 returns byte 1, 3 schema
        // info, 4 a new instance, 5 a builder wrapper and 6 the default instance.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ConversionUtils.kindTwentyEight, ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new DescriptorWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}

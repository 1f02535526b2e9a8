package app.core;

public final class StringSerializer implements ExtensionRegistry {
    public static final StringSerializer INSTANCE = new StringSerializer();

    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.String", TypeKinds.STRING);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // getClass() null-checks the decoder.
        decoder.getClass();
        return decoder.readString();
    }

    @Override
    public final RowData getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        String str = (String) obj;
        // Both encoder and value must be non-null, and a non-String value fails the cast above.
        encoder.getClass();
        str.getClass();
        encoder.writeString(str);
    }
}

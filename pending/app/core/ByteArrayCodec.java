/*
 * Array codec for byte arrays held in ByteArrayHolder. It reports sizes and turns a holder into a
 * growable ByteBuilder. It appends one byte per index read through the descriptor, and writes a
 * given count of bytes out element by element.
 */
package app.core;

public final class ByteArrayCodec extends ArrayCodec {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteCodec.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        return ((ByteArrayHolder) obj).bytes.length;
    }

    @Override
    public final void writeElement(FieldAccessor fieldAccessor, int i, Object obj) {
        // Appends one byte. ensureCapacity runs before indexing so buffer[position] is in bounds,
        // then position advances by one.
        ByteBuilder byteBuilder = (ByteBuilder) obj;
        byteBuilder.getClass();
        byte value = fieldAccessor.readMessage(this.descriptor, i).readByte();
        ArrayBuilders.ensureCapacity(byteBuilder);
        byte[] buffer = byteBuilder.buffer;
        int position = byteBuilder.position;
        byteBuilder.position = position + 1;
        buffer[position] = value;
    }

    public ByteArrayCodec(ExtensionRegistry extensionRegistry) {
        super(extensionRegistry);
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bArr = ((ByteArrayHolder) obj).bytes;
        ByteBuilder byteBuilder = new ByteBuilder();
        // The builder starts on the holder's array with position at its end, so appended bytes
        // follow the existing ones; ensureCapacity(10) then reserves room.
        byteBuilder.buffer = bArr;
        byteBuilder.position = bArr.length;
        byteBuilder.ensureCapacity(10);
        return byteBuilder;
    }

    @Override
    public final Object emptyValue() {
        return new ByteArrayHolder(new byte[0]);
    }

    @Override
    public final void writeValues(FieldWriter writer, Object obj, int i) {
        byte[] bArr = ((ByteArrayHolder) obj).bytes;
        writer.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            writer.elementWriter(this.descriptor, i2).writeByte(bArr[i2]);
        }
    }
}

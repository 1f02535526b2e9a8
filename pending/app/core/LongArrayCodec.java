/*
 * Adapts long[] arrays to ArrayCodec. It creates empty arrays, reports their length, wraps an
 * array in a LongArrayBuilder for appending, appends values read from a FieldAccessor, and writes
 * an array prefix to an ArrayWriter.
 */
package app.core;

public final class LongArrayCodec extends ArrayCodec {
    public static final LongArrayCodec INSTANCE = new LongArrayCodec(LongSerializer.instance);

    public LongArrayCodec(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public void addElement(FieldAccessor fieldAccessor, int i, Object obj) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        long value = fieldAccessor.readLong(field, i);
        // ensureSpace must run before the post-increment store so that values has a slot at index
        // size.
        ArrayBuilders.ensureSpace(longArrayBuilder);
        longArrayBuilder.values[longArrayBuilder.size++] = value;
    }

    @Override
    public Object newEmpty() {
        return new long[0];
    }

    @Override
    public int sizeOf(Object obj) {
        return ((long[]) obj).length;
    }

    @Override
    public Object toBuilder(Object obj) {
        long[] jArr = (long[]) obj;
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        longArrayBuilder.values = jArr;
        // size starts at the wrapped array's length, so later appends land after the existing
        // elements.
        longArrayBuilder.size = jArr.length;
        longArrayBuilder.reserve(10);
        return longArrayBuilder;
    }

    @Override
    public void writeAll(ArrayWriter arrayWriter, Object obj, int i) {
        long[] jArr = (long[]) obj;
        // Only the first i elements are written, and i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            arrayWriter.writeLong(field, i2, jArr[i2]);
        }
    }
}

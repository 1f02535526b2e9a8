// Stands in for kotlinx.serialization.json's JsonNullSerializer: the one serializer of the null value.
package app.core;

public final class NullValueSerializer implements ValueSerializer {
    public static final NullValueSerializer INSTANCE = new NullValueSerializer();

    private NullValueSerializer() {
    }
}

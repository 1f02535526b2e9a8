/*
 * Encodes an ObjectMap and decodes it back by delegating to one coder combined from TextSerializer
 * and ValueSerializers, and reports MapDescriptor.descriptor as its shape. deserialize wraps the
 * decoded Map in a new ObjectMap; serialize hands the ObjectMap itself to the same combined coder.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapBackedSerializer implements DataSerializer {

    public static final MapBackedSerializer INSTANCE = new MapBackedSerializer();
    public static final MapDescriptor descriptor = MapDescriptor.descriptor;

    @Override
    public final Object deserialize(MessageValue decoder) {
        decoder.getClass();
        Intrinsics.checkNotNull(decoder);
        return new ObjectMap((Map) ComposeUtils.combineCoders(
                TextSerializer.INSTANCE, ValueSerializers.INSTANCE).deserialize(decoder));
    }

    @Override
    public final RowData getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException for anything but an ObjectMap, and the getClass calls
        // fail fast with NullPointerException on a null encoder or value.
        ObjectMap refMap = (ObjectMap) value;
        encoder.getClass();
        refMap.getClass();
        CharClassifier.checkEncoder(encoder);
        ComposeUtils.combineCoders(
                TextSerializer.INSTANCE, ValueSerializers.INSTANCE).serialize(encoder, refMap);
    }
}

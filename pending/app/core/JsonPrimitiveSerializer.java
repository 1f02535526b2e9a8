/*
 * Serializes and deserializes JSON primitive values through the JSON encoder and decoder layer.
 * Writing splits on the null case, handing the null singleton to the null serializer and casting
 * everything else for the literal serializer. Reading decodes a whole JSON element and accepts it
 * only if it is a primitive, otherwise it throws a decoding exception naming the element's class
 * and text.
 */
package app.core;

import kotlin.jvm.internal.Reflection;

public final class JsonPrimitiveSerializer implements ExtensionRegistry {
    public static final JsonPrimitiveSerializer instance = new JsonPrimitiveSerializer();
    public static final BuiltDescriptor descriptor = AppHelpers.createStructuredDescriptor("kotlinx.serialization.json.JsonPrimitive", SerialKinds.primitive, new RowData[0]);

    @Override
    public final RowData getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        LabeledItem value = (LabeledItem) obj;
        // The getClass calls throw NullPointerException for a null encoder or value before
        // anything is written.
        encoder.getClass();
        value.getClass();
        CharClassifier.asJsonEncoder(encoder);
        if (value instanceof NullableStringValue) {
            encoder.encodeValue(JsonNullValueSerializer.INSTANCE, NullableStringValue.INSTANCE);
        } else {
            encoder.encodeValue(JsonLiteralValueSerializer.INSTANCE, (JsonLiteralValue) value);
        }
    }

    @Override
    public final Object deserialize(MessageValue decoder) {
        decoder.getClass();
        ObjectNode element = CharClassifier.asJsonDecoder(decoder).decodeJsonElement();
        if (element instanceof LabeledItem) {
            return (LabeledItem) element;
        }
        throw NodeListUtils.decodingException("Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass()), element.toString(), -1);
    }
}

package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.gson.stream.JsonReader;

public abstract class JsonCodec {

    public final Canvas2 buffers;
    public final JsonSettings configuration;
    public final FieldType serializersModule;
    public static final JsonCodecCompanion DEFAULT = new JsonCodecCompanion(new JsonSettings(false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC), EmptyModule.INSTANCE);

    public JsonCodec(JsonSettings jsonConf, FieldType serializersModule) {
        this.configuration = jsonConf;
        this.serializersModule = serializersModule;
        this.buffers = new Canvas2(22);
    }

    public final Object writeJsonElement(ExtensionRegistry format, ObjectNode element) {
        format.getClass();
        element.getClass();

        TreeElementDecoder decoder;
        if (element instanceof ObjectMap) {
            decoder = new BaseKeyIterator(this, (ObjectMap) element, null, 12);
        } else if (element instanceof ListNode) {
            decoder = new ListWriter(this, (ListNode) element);
        } else if ((element instanceof PrimitiveNode) || element.equals(NullableStringValue.INSTANCE)) {
            decoder = new LabelWriter(this, (LabeledItem) element, null);
        } else {
            ExceptionUtil.unreachable();
            return null;
        }

        return decoder.decode(format);
    }

    public final Object decodeFromString(String string, ExtensionRegistry deserializer) {
        deserializer.getClass();
        string.getClass();

        JsonReader reader = new JsonReader(string);

        ElementDescriptor descriptor = deserializer.getDescriptor();

        JsonToken obj = JsonToken.OBJ;
        Object result = new StreamDecoder(this, obj, reader, descriptor, null).decode(deserializer);

        // Anything other than end of input after the value is an error
        if (reader.peekNextToken() != 10) {
            JsonReader.fail(reader, "Expected EOF after parsing, but had " + string.charAt(reader.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return result;
    }

    public final ObjectNode encodeToJsonElement(ExtensionRegistry serializer, Object value) {
        serializer.getClass();

        ObjectRef resultHolder = new ObjectRef();

        new ElementWriter(this, new ResultSetter(resultHolder, 6), 1).encode(serializer, value);

        Object a = resultHolder.element;
        if (a == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
        return (ObjectNode) a;
    }

    public final String encodeToString(ExtensionRegistry serializer, Object value) {
        serializer.getClass();

        CharArrayBuilder result = new CharArrayBuilder('\u0000', 6);

        // Reuse a pooled buffer when one is available
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] array;
        synchronized (pool) {
            FilterList filterList = pool.arrays;
            array = (char[]) (filterList.isEmpty() ? null : filterList.removeLast());
            if (array != null) {
                pool.charsTotal -= array.length;
            }
        }
        result.array = array == null ? new char[128] : array;
        try {
            JsonToken obj = JsonToken.OBJ;
            JsonElementWriter[] jsonWriters = new JsonElementWriter[JsonToken.ALL.count()];
            Cancellable sink = new Cancellable(result, 3);
            new ElementSerializer(sink, this, obj, jsonWriters).encode(serializer, value);
            return result.toString();
        } finally {
            result.release();
        }
    }
}

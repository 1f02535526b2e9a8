// Stands in for Tink's ProtoParametersSerialization as the decompiled parser reads it: a type URL, the proto value
// bytes and the output prefix, as fields.
package app.core;

public final class SerializedKey {
    public final Object typeUrl;
    public final Object value;
    public final Object outputPrefixType;

    private SerializedKey(String typeUrl, OutputPrefix outputPrefixType, ProtoBytes value) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }

    public static SerializedKey create(String typeUrl, OutputPrefix outputPrefixType, ProtoBytes value) {
        return new SerializedKey(typeUrl, outputPrefixType, value);
    }
}

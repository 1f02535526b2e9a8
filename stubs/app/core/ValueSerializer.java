// Stands in for the serializer type (kotlinx.serialization's KSerializer) that a serializable value's serializer()
// returns in the decompiled copy of JsonNull (NullableStringValue); no caller reads its members.
package app.core;

public interface ValueSerializer {
}

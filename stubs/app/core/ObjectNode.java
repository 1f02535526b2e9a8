// Stands in for kotlinx.serialization's JsonElement as the first commit's copies of the JSON tree name it (the
// base of LabeledItem, the JsonPrimitive copy; JsonCodec, KeyIterator): a type with no members of its own.
package app.core;

public abstract class ObjectNode {
}

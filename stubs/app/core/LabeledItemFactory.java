// Stands in for kotlinx.serialization's JsonPrimitive.Companion under the name the first commit's JsonPrimitive
// copy (LabeledItem) gives it; no caller reads a member of it.
package app.core;

public final class LabeledItemFactory {
}

// Stands in for protobuf-lite's MapEntryLite metadata under its shrunk name: key kind, value kind and default value.
package app.core;

public final class EmptyPair {
    public final FieldKind keyKind;
    public final FieldKind valueKind;
    public final Object defaultValue;

    public EmptyPair(FieldKind keyKind, FieldKind valueKind, Object defaultValue) {
        this.keyKind = keyKind;
        this.valueKind = valueKind;
        this.defaultValue = defaultValue;
    }
}

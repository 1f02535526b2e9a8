// Stands in for Compose's SemanticsPropertyKey as the decompiled semantics copies hold it (keys of Payload.Config's
// values): a named key, equal to another of the same name.
package app.core;

public final class FieldKey {
    public final String name;

    public FieldKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldKey && ((FieldKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "FieldKey: " + name;
    }
}

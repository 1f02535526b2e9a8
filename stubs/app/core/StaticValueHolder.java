// Stands in for Compose runtime's StaticValueHolder as StateFactory (a copy of an older Compose's CompositionLocal)
// reads it: a provided value that never changes, its `value` a field.
package app.core;

public final class StaticValueHolder implements LocalValueProvider {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object readValue() {
        return value;
    }
}

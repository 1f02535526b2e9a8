// Stands in for Compose runtime's internal ValueHolder, as StateFactory (a copy of an older Compose's
// CompositionLocal) names it: what a composition local's value is read from.
package app.core;

public interface LocalValueProvider {
    Object readValue();
}

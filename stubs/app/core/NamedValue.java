// Stands in for the shrunk name/value pair base that Tink's enum-like constants (AeadAlgorithm)
// extend and that the inspector lambdas print as "'name' value".
package app.core;

/** A constant's name with its value. */
public class NamedValue {
    private final String name;
    private final Object value;

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final Object getValue() {
        return value;
    }

    public final String label() {
        return name;
    }

    public final Object detail() {
        return value;
    }

    @Override
    public String toString() {
        return name;
    }
}

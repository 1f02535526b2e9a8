// Stands in for the shrunk Kotlin helpers that data-class hashCode() bodies call: add the field's
// hash to the running value, then multiply by the step (31).
package app.core;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(int hash, int step, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * step;
    }

    public static int mixBoolean(int hash, int step, boolean value) {
        return (hash + Boolean.hashCode(value)) * step;
    }
}

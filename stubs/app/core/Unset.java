// Stands in for a shrunk sentinel value ("not set") that Registry.registerDefaults stores under a handler type.
package app.core;

public final class Unset {
    public static final Unset VALUE = new Unset();

    private Unset() {
    }

    @Override
    public String toString() {
        return "Unset";
    }
}

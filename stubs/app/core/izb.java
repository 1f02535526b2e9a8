// Stands in for the script runtime's failed (undefined) value: false as a boolean.
package app.core;

public final class izb implements x4c {
    @Override
    public Boolean zze() {
        return Boolean.FALSE;
    }
}

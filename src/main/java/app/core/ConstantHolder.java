/*
 * Provider that returns the value given at construction on every call, passing the int to
 * IndexedProvider.
 */
package app.core;

public final class ConstantHolder extends IndexedProvider {
    public final Object value;

    public ConstantHolder(Object obj, int i) {
        super(i);
        this.value = obj;
    }

    @Override
    public final Object provide() {
        return this.value;
    }
}

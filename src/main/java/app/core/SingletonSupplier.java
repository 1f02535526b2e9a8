/*
 * Provider of a SuppliedInstance. The constructor creates one instance and wraps it in Lazy2, and
 * get returns the holder's value cast back to SuppliedInstance.
 */
package app.core;

public final class SingletonSupplier implements Provider4 {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final Lazy2 holder;

    public SingletonSupplier() {
        SuppliedInstance instance = new SuppliedInstance();
        this.holder = new Lazy2(instance);
    }

    @Override
    public final Object get() {
        return (SuppliedInstance) this.holder.value;
    }
}

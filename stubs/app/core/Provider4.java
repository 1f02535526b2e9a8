// Stands in for the shrunk supplier interface (Guava/Play-services' Supplier, `T get()`) that the decompiled
// Firebase flag holders (StateHolder3, ProviderSingleton, SingletonSupplier) implement.
package app.core;

public interface Provider4 {
    Object get();
}

// Stand-in for the shrunk library object that SingletonSupplier hands out.
package app.core;

public final class SuppliedInstance {
}

// Stand-in for a shrunk library bag object of a given kind with one shared instance (ServiceHolder, CacheHolder).
package app.core;

public final class ServiceLocator {
    public static ServiceLocator instance;
    public final int kind;

    public ServiceLocator(int kind) {
        this.kind = kind;
    }
}

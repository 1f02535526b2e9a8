// Stand-in for a shrunk library service API descriptor; ServiceHolder holds the default one.
package app.core;

public final class ServiceBinding {
    public static final ServiceBinding DEFAULT = new ServiceBinding();
}

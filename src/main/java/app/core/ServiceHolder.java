/*
 * Singleton that holds the default ServiceBinding. Constructing it first creates the shared
 * ServiceLocator if none exists yet.
 */
package app.core;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public final ServiceBinding service;

    public ServiceHolder() {
        ServiceBinding api = ServiceBinding.DEFAULT;
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = new ServiceLocator(22);
        }
        service = api;
    }
}

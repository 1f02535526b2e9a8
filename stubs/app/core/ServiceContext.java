// Stands in for Google measurement's service context (not served): its logger.
package app.core;

public class ServiceContext {
    public EventLogger logger;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

// Stands in for a Play services client (BaseGmsClient) as a remote call sees it: m() = getService (its binder stub).
package app.core;

public class GmsClientHandle {
    private final Object service;

    public GmsClientHandle(Object service) {
        this.service = service;
    }

    public Object m() {
        return service;
    }
}

// Stands in for ui-text's TextInputSession: the session a TextInputService started on its platform service; it is open
// while it is the service's current session.
package app.core;

public final class InputSession {
    public final InputService service;
    public final PlatformInput platformInput;

    public InputSession(InputService service, PlatformInput platformInput) {
        this.service = service;
        this.platformInput = platformInput;
    }

    public boolean isOpen() {
        return service.currentSession.get() == this;
    }

    public void dispose() {
        if (service.currentSession.compareAndSet(this, null)) {
            platformInput.stopInput();
        }
    }
}

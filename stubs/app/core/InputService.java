// Stands in for ui-text's TextInputService as its startInput reads it: the platform service input goes to, and the
// session started last.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class InputService {
    public final PlatformInput platformInput;
    public final AtomicReference currentSession = new AtomicReference(null);

    public InputService(PlatformInput platformInput) {
        this.platformInput = platformInput;
    }
}

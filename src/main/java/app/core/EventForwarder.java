/*
 * Passes each forwarded payload and its int argument unchanged to the wrapped handler's handle
 * method.
 */
package app.core;

public final class EventForwarder implements EventSink {

    public final EventHandler delegate;

    public EventForwarder(EventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void forward(EventPayload payload, int i) {
        this.delegate.handle(payload, i);
    }
}

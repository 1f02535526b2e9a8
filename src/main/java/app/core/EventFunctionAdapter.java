package app.core;

public final class EventFunctionAdapter extends AbstractSuspendable implements EventHandler {

    public final hf3 function;

    public EventFunctionAdapter(hf3 function) {
        super();
        this.function = function;
    }

    /**
     * Each event goes straight to function on the thread that called handle.
     */
    @Override
    public final void handle(Event e) {
        this.function.invoke(e);
    }
}

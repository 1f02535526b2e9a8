package app.core;

public abstract class EventSource {
    public CallbackLambda listener;

    public abstract void handleEvent(DrawCommands event);

    public hf3 getCallback() {
        return this.listener;
    }

    public final void fire() {
        hf3 callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setListener(CallbackLambda listener) {
        this.listener = listener;
    }
}

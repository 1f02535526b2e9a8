/*
 * Base for event sources with one optional listener: fire passes the source itself to whatever
 * getCallback returns, does nothing when that is null, and lets subclasses override getCallback.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class EventSource {
    public CallbackLambda listener;

    public abstract void handleEvent(DrawCommands event);

    public Function1 getCallback() {
        return this.listener;
    }

    public final void fire() {
        Function1 callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setListener(CallbackLambda listener) {
        this.listener = listener;
    }
}

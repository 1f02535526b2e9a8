// Kind 3: the EPG settings' "update now" click, which asks for an update (the request flag) unless one runs.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateCallbackAction implements Function0 {
    private final ValueSupplier running;
    private final MutableValue request;

    public StateCallbackAction(ValueSupplier running, MutableValue request, int kind) {
        this.running = running;
        this.request = request;
    }

    @Override
    public Object invoke() {
        if (!Boolean.TRUE.equals(running.getValue())) {
            request.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

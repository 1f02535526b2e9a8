package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The log-out action of the current account's details: runs the screen's current log-out callback. */
public final class LogoutLambda implements Function0 {
    public final ValueSupplier onLogout;
    public final int action;

    public LogoutLambda(ValueSupplier onLogout, int action) {
        this.onLogout = onLogout;
        this.action = action;
    }

    @Override
    public Object invoke() {
        ((Function0) onLogout.getValue()).invoke();
        return Unit.INSTANCE;
    }
}

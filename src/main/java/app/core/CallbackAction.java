package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click handler kept in the composition; the kind picks what it does (13: calls the given callback). */
public final class CallbackAction implements Function0<Unit> {
    private final int kind;
    private final Object target;

    public CallbackAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 13 -> ((Function0) target).invoke();
            default -> throw new IllegalStateException("handler kind " + kind);
        }
        return Unit.INSTANCE;
    }
}

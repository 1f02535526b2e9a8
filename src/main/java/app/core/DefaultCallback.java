package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The player overlay's default one-argument callback (kind 9: the aspect ratio change, when the caller gives none): it does nothing. */
public final class DefaultCallback implements Function1 {
    private final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A one-argument callback picked by kind. Kind 18 (MobileMainActivity) receives the cast context once it is
 * loaded: the cast manager keeps it, and cast is marked supported.
 */
public final class IndexedCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind != 18) throw new IllegalStateException("No callback of kind " + kind);
        CastSessionManager manager = (CastSessionManager) target;
        manager.castContext = (CastContextWrapper) value;
        ((MutableStateFlow) manager.availableState).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

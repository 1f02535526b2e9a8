package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A one-argument callback picked by kind. Kind 18 (MobileMainActivity) receives the cast context once it is
 * loaded: the cast manager keeps it, and cast is marked supported. Kinds 8 and 12 (PlayerStateLambda) are a
 * lazy list's content type for an index of their item list, as LazyListScope.items(list) makes it with its
 * default content type: none (null). Kinds 22 to 29 (MediaHelpers' callbacks) are called by no file.
 */
public final class IndexedCallback implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public IndexedCallback(int kind, Object target) {
        this(target, kind);
    }

    public IndexedCallback(int kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8:
            case 12:
                ((List) target).get((Integer) value);
                return null;
            case 18:
                CastSessionManager manager = (CastSessionManager) target;
                manager.castContext = (CastRuntime) value;
                ((MutableStateFlow) manager.availableState).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}

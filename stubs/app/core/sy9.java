// Stands in for the shrunk name of Compose's SnapshotKt as the snapshot helpers (PersonIcons) call it: b = the
// current snapshot of this thread, e = a transparent snapshot over a previous one, i = merged read observers.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class sy9 {
    private sy9() {
    }

    /** The thread's current snapshot (g() reads it). */
    public static final Current b = new Current();

    public static final class Current extends ThreadLocal<Object> {
        public Object g() {
            return get();
        }
    }

    public static my9 e(my9 previous, Function1 readObserver, boolean ownsPrevious) {
        return new hwa(previous, readObserver, ownsPrevious);
    }

    /** readObserver, then parentObserver, on each read; either alone when the other is absent or not merged. */
    public static Function1 i(boolean merge, Function1 readObserver, Function1 parentObserver) {
        if (!merge || parentObserver == null || readObserver == parentObserver) {
            return readObserver;
        }
        if (readObserver == null) {
            return parentObserver;
        }
        return state -> {
            readObserver.invoke(state);
            parentObserver.invoke(state);
            return Unit.INSTANCE;
        };
    }
}

/*
 * Holds one of two no-argument callbacks, picked by kind, each bound to a flag, a target and an
 * extra value fixed at construction. Kind 0 drops a session entry keyed by a string from a
 * restarter's restored-state map when the flag is set. Any other kind toggles a boolean holder,
 * and runs the bound action only when the holder is already true and the flag is set.
 */
package app.core;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredAction5 implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object extra;

    public DeferredAction5(boolean z, Object obj, Object obj2, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                boolean z = this.flag;
                SessionStore sessionStore = (SessionStore) this.target;
                String str = (String) this.extra;
                if (z) {
                    StateRestarter stateRestarter = sessionStore.restarter;
                    // The map is changed only while the providers object is locked, so other code
                    // that locks the same object sees a consistent map.
                    synchronized ((ErrorKey) stateRestarter.providers) {
                        SessionEntry sessionEntry = (SessionEntry) ((LinkedHashMap) stateRestarter.restoredState).remove(str);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean z2 = this.flag;
                Function0 action = (Function0) this.target;
                MutableValue mutableValue = (MutableValue) this.extra;
                // Trace: holder false becomes true; holder true with flag true runs the action and
                // stays true; holder true with flag false goes back to false.
                if ((Boolean) mutableValue.getValue()) {
                    if (z2) {
                        action.invoke();
                    } else {
                        mutableValue.setValue(Boolean.FALSE);
                    }
                } else {
                    mutableValue.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

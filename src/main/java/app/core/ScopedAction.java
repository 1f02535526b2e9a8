/*
 * Zero-argument action that passes its stored CuratedItem to the stored callback and returns Unit.
 * Both variant branches make the same call, so the variant does not change behaviour.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final CuratedItem item;

    public ScopedAction(Function1 callback, CuratedItem item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CuratedItem item = this.item;
        Function1 callback = this.callback;
        switch (variant) {
            case 0:
                callback.invoke(item);
                return unit;
            default:
                callback.invoke(item);
                return unit;
        }
    }
}

package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The paged section's effect (MediaCardsKt.LoadableSection, kind 10), launched again whenever the item count
 * changes: hands the current count to the section's latest count callback (kept in an updated state holder).
 * It finishes without suspending.
 */
public final class LoadableEffect implements Function2<Object, Continuation<? super Unit>, Object> {
    private final int kind;
    private final hj4 items;
    private final ValueSupplier callback;

    public LoadableEffect(int kind, hj4 items, ValueSupplier callback, Continuation<?> completion) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Object onCount = callback.getValue();
        if (onCount != null) {
            ((Function1<Object, Object>) onCount).invoke(items.getItemCount());
        }
        return Unit.INSTANCE;
    }
}

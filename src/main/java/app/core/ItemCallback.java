package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Lambdas picked by kind. With an item function and a list (kinds 5, 8, 9, 11, 12, 14, 20, 22, 28: ActionDispatcher3,
 * CategoryChannelsAction, PlayerStateLambda, ActionContinuation, ListActionLambda, ListItemsContent, ListLoadTask) it is
 * a lazy list's key or content type for an index, as LazyListScope.items(list, key = f) makes it: f(list[index]); an indexed f
 * (PlayerStateLambda kind 12) takes (index, list[index]).
 * Without them (kinds 6, 8, 10, 15, 19: the playlist section headers of ContentSection) it is a header action that
 * does nothing.
 */
public final class ItemCallback implements Function0<Object>, Function1<Object, Object> {
    public final int kind;
    public final Function1 itemFunction;
    public final List items;

    public ItemCallback(int kind, Function1 itemFunction, List items) {
        this.kind = kind;
        this.itemFunction = itemFunction;
        this.items = items;
    }

    public ItemCallback(int kind, Function2 indexedFunction, List items) {
        this(kind, index -> indexedFunction.invoke(index, items.get((Integer) index)), CollectionsKt.toList(RangesKt.until(0, items.size())));
    }

    public ItemCallback(int kind) {
        this(kind, (Function1) null, null);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object index) {
        if (itemFunction == null) {
            throw new IllegalStateException("No item callback of kind " + kind);
        }
        return itemFunction.invoke(items.get((Integer) index));
    }
}

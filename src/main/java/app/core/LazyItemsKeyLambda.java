package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key lambda that LazyListScope.items(list, key) builds over a list (`{ index -> key(list[index]) }`), as ListActionLambda
 * modes 2 and 3 use it.
 */
public final class LazyItemsKeyLambda implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public LazyItemsKeyLambda(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}

// A lazy list's key or content type for an index, as LazyListScope.items(list, key, contentType) makes it: f(list[index]), or null without f.
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemLambda implements Function1 {
    public final Function1 itemFunction;
    public final List items;

    public ListItemLambda(Function1 itemFunction, List items) {
        this.itemFunction = itemFunction;
        this.items = items;
    }

    public ListItemLambda(int kind, List items) {
        this(null, items);
    }

    @Override
    public Object invoke(Object index) {
        return itemFunction == null ? null : itemFunction.invoke(items.get((Integer) index));
    }
}

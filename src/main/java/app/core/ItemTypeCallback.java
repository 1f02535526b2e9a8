package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key lambda of ListActionLambda mode 1's LazyRow (SearchScreen's cards). The first commit keeps no body for it: it gives no key
 * (null), so the row keys each card by its index.
 */
public final class ItemTypeCallback implements Function1 {
    public final int kind;
    public final List items;

    public ItemTypeCallback(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}

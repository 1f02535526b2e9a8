package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The key selector of ListActionLambda mode 0's LazyColumn items (an element to its key). The first commit keeps no body for this lambda: it gives no key
 * (null), so the lazy list keys the item by its index.
 */
public final class IndexItemLambda implements Function1 {
    public final int kind;

    public IndexItemLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}

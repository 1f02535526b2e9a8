package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content-type lambda of ListActionLambda modes 2 and 3 (items(list) with the default content type): null for every item.
 */
public final class ItemTypeLambda implements Function1 {
    public final int kind;
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}

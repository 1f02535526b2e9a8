package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content-type lambda that LazyListScope.items(list) builds when no content type is given (`{ index -> contentType(list[index]) }`
 * with the default `{ null }`): every item has the null content type.
 */
public final class ItemKeyCallback implements Function1 {
    public final int kind;
    public final List items;

    public ItemKeyCallback(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}

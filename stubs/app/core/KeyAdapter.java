// Stands in for the key lambda that Compose's LazyListScope.items(items, key) builds over a list (the lazy DSL's
// inlined `{ index -> key(items[index]) }`), under the name SwitchedLambda uses; the int is the shrunk bag's case.
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class KeyAdapter implements Function1 {
    public final int mode;
    public final Function1 key;
    public final Object items;

    public KeyAdapter(int mode, Function1 key, Object items) {
        this.mode = mode;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(((List) items).get(((Number) index).intValue()));
    }
}

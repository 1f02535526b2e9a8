// Stands in for the content-type lambda that Compose's LazyListScope.items(items) builds over a list when no
// content type is given (the lazy DSL's `{ index -> contentType(items[index]) }` with the default `{ null }`), under
// the name SwitchedLambda uses; the int is the shrunk bag's case.
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ContentTypeLambda implements Function1 {
    public final int mode;
    public final List items;

    public ContentTypeLambda(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}

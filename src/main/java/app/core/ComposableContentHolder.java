/*
 * Adapts the stored content object to a three-argument function call for a lazy-list item. It
 * casts the arguments to a scope, a composer and a flag word, and forwards the stored changedFlags
 * along with them.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComposableContentHolder implements Function3 {
    public final ClientConfig content;
    public final int changedFlags;

    public ComposableContentHolder(ClientConfig content, int changedFlags) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // app.core.SuspendFunction3
    public final Object invoke(Object item, Object composerObject, Object changedObject) {
        int changed;
        LazyItemScope indexKey = (LazyItemScope) item;
        Composer composer = (Composer) composerObject;
        int changedValue = (Integer) changedObject;
        // Bits 2 and 4 carry the scope's state. When neither is set, 4 or 2 is chosen from f, so 0
        // becomes 4 or 2.
        if ((changedValue & 6) == 0) {
            changed = changedValue | ((jh3.of(composer)).f(indexKey) ? 4 : 2);
        } else {
            changed = changedValue;
        }
        if ((jh3.of(composer)).S(changed & 1, (changed & 19) != 18)) {
            this.content.invoke(indexKey, Integer.valueOf(this.changedFlags), composer, Integer.valueOf(changed & 14));
        } else {
            (jh3.of(composer)).V();
        }
        return Unit.INSTANCE;
    }
}

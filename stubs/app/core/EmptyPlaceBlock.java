// Stands in for the restore lambda of a merged Saver bag whose bodies are not in the first commit (AppUtils2's
// defaultSpec is never read): it restores the saved value as it is.
package app.core;

import kotlin.jvm.functions.Function1;

public final class EmptyPlaceBlock implements Function1<Object, Object> {
    public final int kind;

    public EmptyPlaceBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}

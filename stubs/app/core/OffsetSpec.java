// Stands in for the save lambda of a merged Saver bag whose bodies are not in the first commit (AppUtils2's
// defaultSpec, Saver(save, restore), is never read): it saves the value as it is.
package app.core;

import kotlin.jvm.functions.Function2;

public final class OffsetSpec implements Function2<Object, Object, Object>, FiniteSpec {
    public final int kind;

    public OffsetSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object value) {
        return value;
    }
}

// Stands in for a merged composable-lambda bag of AppUtils2's compiled singletons (its imagePainterKey fields, which
// nothing composes): the bodies are not in the first commit, so each mode composes nothing.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyFactory implements Function2<Object, Object, Unit> {
    public final int mode;

    public KeyFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

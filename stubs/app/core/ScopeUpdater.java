// Stands in for the recompose scope that the decompiled composables get back from endRestartGroup() and
// fill with `scope.block = new Restarter(...)` (Compose's ScopeUpdateScope.updateScope under shrunk field
// names). It hands the runtime's own scope a restart that runs whatever block the caller stored last.
// ScopeUpdate, RecomposeScope and RecomposeScopeImpl are the other names the callers read it under.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScopeUpdater implements ScopeUpdateScope {
    public Object block, updateBlock, d;
    private final ScopeUpdateScope scope;

    ScopeUpdater(ScopeUpdateScope scope) {
        this.scope = scope;
        scope.updateScope(this::restart);
    }

    /** The runtime's scope answered by endRestartGroup(), or null when nothing was read in the group. */
    static RecomposeScopeImpl of(ScopeUpdateScope scope) {
        return scope == null ? null : new RecomposeScopeImpl(scope);
    }

    @SuppressWarnings("unchecked")
    private Unit restart(Composer composer, Integer changed) {
        Object restart = block != null ? block : updateBlock != null ? updateBlock : d;
        if (restart != null) {
            ((Function2<Object, Object, Object>) restart).invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }

    /** Asks the runtime to recompose the scope (RecomposeScope.invalidate), where it is one. */
    public void invalidate() {
        if (scope instanceof androidx.compose.runtime.RecomposeScope) {
            ((androidx.compose.runtime.RecomposeScope) scope).invalidate();
        }
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}

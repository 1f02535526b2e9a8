// Stands in for Compose's DisposableEffectScope under the name PipUtils' PiP effects take: the real scope the runtime
// hands the effect lambdas (PipParamsEffect, PipModeParamsEffect).
package app.core;

import androidx.compose.runtime.DisposableEffectScope;

public final class DisposeScope {
    public final DisposableEffectScope scope;

    public DisposeScope(DisposableEffectScope scope) {
        this.scope = scope;
    }
}

// Stands in for Compose's ScopeUpdateScope under this name: see ScopeUpdater.
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;

public final class RecomposeScopeImpl extends RestartScope {
    RecomposeScopeImpl(ScopeUpdateScope scope) {
        super(scope);
    }
}

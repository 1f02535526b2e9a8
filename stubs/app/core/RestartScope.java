// Stands in for Compose's ScopeUpdateScope under this name: see ScopeUpdater.
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;

public class RestartScope extends s58 {
    RestartScope(ScopeUpdateScope scope) {
        super(scope);
    }
}

// Stands in for Compose's ScopeUpdateScope under this name: see ScopeUpdater.
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;

public class ScopeUpdate extends ScopeUpdater {
    ScopeUpdate(ScopeUpdateScope scope) {
        super(scope);
    }
}

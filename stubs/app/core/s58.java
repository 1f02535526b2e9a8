// Stands in for Compose's ScopeUpdateScope under its shrunk name: see ScopeUpdater.
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;

public class s58 extends RecomposeScope {
    s58(ScopeUpdateScope scope) {
        super(scope);
    }
}

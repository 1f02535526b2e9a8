// Stands in for Compose foundation's BoxScopeInstance under the shrunk name the player screens call (align inside a Box).
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

public final class BoxAligner {
    private BoxAligner() {
    }

    public static final BoxScope instance = BoxScopeInstance.INSTANCE;
}

// Stands in for foundation-layout's BoxScopeInstance under another shrunk name (ProfileSwitchUi's header): align hands
// on to it.
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxContentScope {
    public static final BoxContentScope INSTANCE = new BoxContentScope();

    private BoxContentScope() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}

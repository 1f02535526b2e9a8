// Stands in for foundation-layout's BoxScopeInstance (the Box content's scope): align hands on to it.
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxScopeImpl {
    public static final BoxScopeImpl instance = new BoxScopeImpl();
    public static final BoxScopeImpl INSTANCE = instance;

    private BoxScopeImpl() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}

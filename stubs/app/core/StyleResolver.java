// Stands in for foundation-layout's BoxScopeInstance under the name the media cards read it by: align hands on to it.
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class StyleResolver {
    public static final StyleResolver INSTANCE = new StyleResolver();

    private StyleResolver() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}

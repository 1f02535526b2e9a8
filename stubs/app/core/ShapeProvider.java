// Stands in for the shrunk name of foundation-layout's BoxScopeInstance (the scope of a Box's content): align
// places a child by an alignment inside the box.
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ShapeProvider {
    public static final ShapeProvider INSTANCE = new ShapeProvider();

    private ShapeProvider() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}

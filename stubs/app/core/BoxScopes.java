// Stands in for foundation-layout's BoxScopeInstance as PlayerUtils hands it to the image content's scope: under the
// project's scope interface (ValueMapper: align, matchParentSize), handing on to it.
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxScopes {
    public static final ValueMapper instance = new ValueMapper() {
        @Override
        public Modifier transform(Modifier modifier, Alignment alignment) {
            return BoxScopeInstance.INSTANCE.align(modifier, alignment);
        }

        @Override
        public Modifier transformDefault(Modifier modifier) {
            return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
        }
    };

    private BoxScopes() {
    }
}

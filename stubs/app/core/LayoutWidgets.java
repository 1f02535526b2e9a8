// Stands in for another shrunk bag of Compose widgets: foundation-layout's Spacer and coil's AsyncImage
// (through StackBase and ws4).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutWidgets {
    private LayoutWidgets() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        StackBase.Spacer(composer, modifier);
    }

    public static void image(Object model, String contentDescription, Modifier modifier, Object transform, Composer composer, int changed, int defaults) {
        ws4.a(model, contentDescription, modifier, transform, composer, changed, defaults);
    }
}

// Stands in for another shrunk name of a bag of Compose layout calls: spacer hands on to foundation-layout's Spacer
// composable (through StackBase).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        StackBase.Spacer(composer, modifier);
    }
}

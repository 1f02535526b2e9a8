// Stands in for a shrunk bag of Compose layout calls: its spacer members hand on to foundation-layout's
// Spacer composable.
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class StackBase {
    private StackBase() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void g(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void VerticalGap(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void addSpacer(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void apply(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }
}

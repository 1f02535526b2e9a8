// Stands in for a shrunk Compose UI step: one modifier followed by another, or by a focus requester's.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

public final class g29 {
    private g29() {}

    public static Modifier l(Modifier first, Modifier second) {
        return first.then(second);
    }

    public static Modifier l(Modifier first, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(first, requester);
    }
}

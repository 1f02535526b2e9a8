// Stands in for a shrunk holder of Compose's Android composition locals as PipUtils reads them: LOCAL_CONTEXT is
// LocalContext.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class Locals {
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    /** LocalHapticFeedback (the channel list gives feedback when a category is dragged). */
    public static final ProvidableCompositionLocal CURRENT_HANDLE = androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback();

    private Locals() {
    }
}

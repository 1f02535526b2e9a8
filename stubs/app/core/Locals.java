// Stands in for a shrunk holder of Compose's Android composition locals as PipUtils reads them: LOCAL_CONTEXT is
// LocalContext.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class Locals {
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();

    private Locals() {
    }
}

// Stands in for compose-ui's AndroidCompositionLocals_androidKt as ComposeScreenLambda reads it (the LocalContext field, a getter in the real class).
package app.core;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal<Context> LocalContext =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidCompositionLocals_androidKt() {
    }
}

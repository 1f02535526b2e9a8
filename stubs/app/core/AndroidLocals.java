// Stands in for the shrunk holder of Compose UI's Android composition locals, under the names the code reads:
// the Context (LocalContext) and the Configuration (LocalConfiguration).
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AndroidLocals {
    public static final ProvidableCompositionLocal<Context> LocalContext = AndroidCompositionLocals_androidKt.getLocalContext(),
            CONTEXT = LocalContext, context = LocalContext;
    public static final ProvidableCompositionLocal<Configuration> configuration = AndroidCompositionLocals_androidKt.getLocalConfiguration(),
            CONFIGURATION = configuration, localConfiguration = configuration;

    private AndroidLocals() {
    }
}

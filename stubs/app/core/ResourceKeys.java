// Stands in for a shrunk Compose UI name of the Android composition locals: localContext is the real LocalContext.
package app.core;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ResourceKeys {
    private ResourceKeys() {
    }

    public static final ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext(), LOCAL_CONTEXT = localContext;
    /** LocalConfiguration. */
    public static final ProvidableCompositionLocal<android.content.res.Configuration> configuration = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    /** Compose's stringResource(id). */
    public static String stringResource(androidx.compose.runtime.Composer composer, int id) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}

// Stands in for a shrunk bag of Compose's composition locals and CompositionLocalProvider as the screens read them:
// LocalContext, LocalConfiguration, and providing values around content.
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    private LocalProviders() {
    }

    public static final CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final CompositionLocal<Configuration> localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final CompositionLocal<Configuration> configuration = localConfiguration;
    /** LocalViewConfiguration (ThemedContentLambda, built by no file, provides its LayoutMetrics copy through it). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal toggleLocal = androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration();

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static void CompositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}

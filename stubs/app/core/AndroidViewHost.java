// Stands in for a shrunk name of Compose UI's AndroidView(factory, modifier, update) in its compiled form.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

public final class AndroidViewHost {
    private AndroidViewHost() {
    }

    @SuppressWarnings("unchecked")
    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}

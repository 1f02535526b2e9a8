// Stands in for ui's Android composition locals under the name the media cards read them by: LocalConfiguration.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class HostKeys {
    public static final ProvidableCompositionLocal<android.content.res.Configuration> configuration =
            AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private HostKeys() {
    }
}

// Stands in for a shrunk Compose UI bag of Android composition locals (configuration, context, view): each
// reads the real local.
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class hh {
    private hh() {}

    public static final hi2<Configuration> a =
            new hi2<>(scope -> scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalConfiguration()));
    public static final hi2<Context> b =
            new hi2<>(scope -> scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext()));
    public static final hi2<View> f =
            new hi2<>(scope -> scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalView()));
}

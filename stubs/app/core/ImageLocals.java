// Stands in for Compose ui's LocalInspectionMode under the image painter's name; and the image loader handed down
// to PlayerUtils' copy of coil's AsyncImage (an ImageLoaderRef; none by default: the app's singleton loader).
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

public final class ImageLocals {
    public static final ProvidableCompositionLocal localInspectionMode = InspectionModeKt.getLocalInspectionMode();

    public static final ProvidableCompositionLocal loader = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ImageLocals() {
    }
}

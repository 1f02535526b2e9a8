// Stands in for Compose ui's LocalInspectionMode under the image painter's name.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

public final class ImageLocals {
    public static final ProvidableCompositionLocal localInspectionMode = InspectionModeKt.getLocalInspectionMode();

    private ImageLocals() {
    }
}

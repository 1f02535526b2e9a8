/*
 * Converts each SidecarDisplayFeature it receives with SidecarFeatureUtils.toDisplayFeature.
 */
package app.core;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        SidecarDisplayFeature sidecarDisplayFeature = (SidecarDisplayFeature) obj;
        return SidecarFeatureUtils.toDisplayFeature(sidecarDisplayFeature);
    }
}

// Stands in for androidx.window's SidecarAdapter.translate: no sidecar feature is valid here, so none becomes a display feature.
package app.core;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarFeatureUtils {
    public static Object toDisplayFeature(SidecarDisplayFeature feature) {
        return null;
    }
}

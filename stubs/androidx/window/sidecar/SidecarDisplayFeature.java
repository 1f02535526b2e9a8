// Stands in for the OEM window sidecar's display feature (no sidecar library here).
package androidx.window.sidecar;

public final class SidecarDisplayFeature {
}

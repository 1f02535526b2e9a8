// Stands in for Compose's DisposableEffectResult under the shrunk name PlaybackSessionHandle implements.
package app.core;

public interface EffectHandle extends androidx.compose.runtime.DisposableEffectResult {
}

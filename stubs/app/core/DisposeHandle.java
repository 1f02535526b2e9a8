// Stands in for Compose's DisposableEffectResult under the name PipUtils' PiP effects return.
package app.core;

import androidx.compose.runtime.DisposableEffectResult;

public interface DisposeHandle extends DisposableEffectResult {
}

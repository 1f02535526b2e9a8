// Stands in for Compose's DisposableEffectResult under the name DisposeAction implements (the undo step that
// DisposableEffect bodies hand back).
package app.core;

import androidx.compose.runtime.DisposableEffectResult;

public interface DisposableResult extends DisposableEffectResult {
}

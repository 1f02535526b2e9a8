// Stands in for the shrunk bag of DisposableEffect results whose given case disposes nothing (Compose's
// `onDispose {}`), as a DisposableEffect's body returns it.
package app.core;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyDisposable implements DisposableEffectResult {
    public final int mode;

    public EmptyDisposable(int mode) {
        this.mode = mode;
    }

    @Override
    public void dispose() {
    }
}

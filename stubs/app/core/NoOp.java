// Stands in for the shrunk no-op DisposableEffect result (ActionContinuation case 18 without an activity or below
// API 26): disposing it does nothing. The kind only tells the call sites apart.
package app.core;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOp implements DisposableEffectResult {
    public final int kind;

    public NoOp(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}

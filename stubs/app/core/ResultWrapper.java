// Stands in for the shrunk DisposableEffect results ActionContinuation returns: kind 0 unregisters the activity-result
// launcher its Target holds (rememberLauncherForActivityResult's onDispose); kind 2 takes the view that case 2 added
// to its container out of it again.
package app.core;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.DisposableEffectResult;

public final class ResultWrapper implements DisposableEffectResult {
    public final Object owner;
    public final int kind;

    public ResultWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 0) {
            Target target = (Target) this.owner;
            if (target.value != null) {
                target.value.unregister();
            }
        } else if (this.owner instanceof View && ((View) this.owner).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) this.owner).getParent()).removeView((View) this.owner);
        }
    }
}

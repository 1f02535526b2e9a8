/*
 * Groups a fixed enabled flag, an atomic reference that starts null, and a progress state that
 * starts at 0.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ResettableState {
    public final boolean enabled;
    public final AtomicReference pending;
    public final ProgressState progress;

    public ResettableState(boolean enabled) {
        this.enabled = enabled;
        this.pending = new AtomicReference((Object) null);
        this.progress = new ProgressState(0.0f);
    }
}

package app.core;

import app.core.ke1;
import kotlin.Unit;
import app.core.ol1;
import app.core.pza;

public final class SyncCoroutineAction implements Action0 {
    // Chooses the launch sequence run by invoke(); set by the constructor used.
    public final int kind;
    public final ol1 scope;
    public final VodHomeViewModel source;
    public final MutableValue progress;
    public final MutableValue events;

    /**
     * Passing the scope first selects kind 0, which launches only the states task.
     */
    public SyncCoroutineAction(ol1 scope, VodHomeViewModel source, MutableValue progress, MutableValue events) {
        this.kind = 0;
        this.scope = scope;
        this.source = source;
        this.progress = progress;
        this.events = events;
    }

    /**
     * Passing the source first selects kind 1, which launches two tasks in turn.
     */
    public SyncCoroutineAction(VodHomeViewModel source, ol1 scope, MutableValue progress, MutableValue events) {
        this.kind = 1;
        this.source = source;
        this.scope = scope;
        this.progress = progress;
        this.events = events;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ol1 scope = this.scope;
        switch (kind) {
            case 0: {
                ke1.P(scope, null, null, new ViewModelStatesTask(this.source, this.progress, this.events, null, 0), 3);
                return unit;
            }
            default: {
                MutableValue progress = this.progress;
                // The progress value is read once here, before either launch, and must be a
                // Number.
                long value = ((Number) progress.getValue()).longValue();
                VodHomeViewModel source = this.source;
                // The value task is launched in a scope derived from source, not in the given
                // scope.
                ke1.P(pza.z(source), null, null, new ViewModelValueTask(1, value, null, source), 3);
                ke1.P(scope, null, null, new ViewModelStatesTask(source, progress, this.events, null, 2), 3);
                return unit;
            }
        }
    }
}

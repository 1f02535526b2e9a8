/*
 * Bundles a VodHomeViewModel, a CoroutineScope and two MutableValue holders into a no-argument
 * action. Its invoke launches coroutine tasks and returns Unit. The constructor taking the scope
 * first sets kind 0; the one taking the view model first sets kind 1.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.core.pza;

public final class SyncCoroutineAction implements kotlin.jvm.functions.Function0 {
    // Chooses the launch sequence run by invoke(); set by the constructor used.
    public final int kind;
    public final CoroutineScope scope;
    public final VodHomeViewModel source;
    public final MutableValue progress;
    public final MutableValue events;

    public SyncCoroutineAction(CoroutineScope scope, VodHomeViewModel source, MutableValue progress, MutableValue events) {
        this.kind = 0;
        this.scope = scope;
        this.source = source;
        this.progress = progress;
        this.events = events;
    }

    public SyncCoroutineAction(VodHomeViewModel source, CoroutineScope scope, MutableValue progress, MutableValue events) {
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
        CoroutineScope scope = this.scope;
        switch (kind) {
            // Launches one ViewModelStatesTask in the stored scope, passing 0 as its last
            // argument.
            case 0: {
                CoroutineLauncher.launch(scope, null, null, new ViewModelStatesTask(this.source, this.progress, this.events, null, 0), 3);
                return unit;
            }
            // Reads progress once as a long before launching anything, so ViewModelValueTask
            // receives the value current at invoke time. That task is launched in the scope from
            // pza.z(source); a ViewModelStatesTask with last argument 2 then goes to the stored
            // scope.
            default: {
                MutableValue progress = this.progress;
                long value = ((Number) progress.getValue()).longValue();
                VodHomeViewModel source = this.source;
                CoroutineLauncher.launch(pza.z(source), null, null, new ViewModelValueTask(1, value, null, source), 3);
                CoroutineLauncher.launch(scope, null, null, new ViewModelStatesTask(source, progress, this.events, null, 2), 3);
                return unit;
            }
        }
    }
}

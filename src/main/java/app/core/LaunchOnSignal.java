/*
 * Callback that launches a coroutine for each Integer it receives, in the captured scope on the IO
 * dispatcher, running a CollectSignalBlock for the player view model. Kind 0 passes variant 0 to
 * that block and every other kind passes 1. The callback returns at once without waiting for the
 * launched work.
 */
package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LaunchOnSignal implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final PlayerViewModel collector;

    public LaunchOnSignal(CoroutineScope coroutineScope2, PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.scope = coroutineScope2;
        this.collector = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PlayerViewModel playerViewModel = this.collector;
        CoroutineScope coroutineScope2 = this.scope;
        // The cast happens before the switch, so a non-Integer argument throws ClassCastException
        // for every kind.
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                CoroutineDispatcher dispatcherHolder2 = DefaultDispatchers.defaultOptions;
                CoroutineLauncher.launch(coroutineScope2, Dispatchers.getIO(), null, new CollectSignalBlock(playerViewModel, num, null, 0), 2);
                return unit;
            default:
                CoroutineDispatcher dispatcherHolder22 = DefaultDispatchers.defaultOptions;
                CoroutineLauncher.launch(coroutineScope2, Dispatchers.getIO(), null, new CollectSignalBlock(playerViewModel, num, null, 1), 2);
                return unit;
        }
    }
}

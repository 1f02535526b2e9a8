/*
 * A suspend lambda that, when run, launches an AccessCheckCoroutine for its request gate, page
 * index and delay in the gate's view-model scope. It returns without waiting for that coroutine.
 * The mode picks which variant is launched, and create carries the mode into each fresh copy so
 * the copy behaves like the original.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.ViewModelKt;

public final class RefreshCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixes the variant. Modes 0, 1 and 2 keep their value through create, and any other value
     * becomes 3 there.
     */
    public final int mode;
    public final RequestGate viewModel;
    public final int pageIndex;
    public final long delayMillis;

    public RefreshCoroutine2(RequestGate requestGate, int i, long j, Continuation continuation, int i2) {
        // Arity 2 matches the two arguments that invoke receives: a scope and a continuation.
        super(2, continuation);
        this.mode = i2;
        this.viewModel = requestGate;
        this.pageIndex = i;
        this.delayMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance for each start, copying the gate, page index and delay. The
        // scope argument is not kept.
        switch (this.mode) {
            case 0:
                return new RefreshCoroutine2(this.viewModel, this.pageIndex, this.delayMillis, continuation, 0);
            case 1:
                return new RefreshCoroutine2(this.viewModel, this.pageIndex, this.delayMillis, continuation, 1);
            case 2:
                return new RefreshCoroutine2(this.viewModel, this.pageIndex, this.delayMillis, continuation, 2);
            default:
                int shift = 5 << 3;
                return new RefreshCoroutine2(this.viewModel, this.pageIndex, this.delayMillis, continuation, 3);
        }
    }

    /**
     * Runs the body at once on a fresh copy and returns Unit. This works because invokeSuspend
     * never suspends: every branch returns Unit right after launching.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((RefreshCoroutine2) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((RefreshCoroutine2) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((RefreshCoroutine2) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((RefreshCoroutine2) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Every branch passes the resume value to throwIfFailure before launching, so
                // nothing is launched if that call throws.
                AndroidUtils.throwIfFailure(obj);
                RequestGate requestGate = this.viewModel;
                // viewModelScope ties the launched coroutine to the gate's lifetime, so clearing
                // the view model cancels it.
                CoroutineScope scopeOf = ViewModelKt.getViewModelScope(requestGate);
                long j = this.delayMillis;
                // Maps mode to variant. Mode 0 launches variant 0, modes 1 and 2 both launch
                // variant 2, and 3 or any other value launches variant 1. The page index and delay
                // pass through unchanged.
                CoroutineLauncher.launch(scopeOf, null, null, new AccessCheckCoroutine(requestGate, this.pageIndex, j, null, 0), 3);
                return unit;
            case 1:
                AndroidUtils.throwIfFailure(obj);
                RequestGate requestGate2 = this.viewModel;
                CoroutineScope scopeOf2 = ViewModelKt.getViewModelScope(requestGate2);
                long j2 = this.delayMillis;
                CoroutineLauncher.launch(scopeOf2, null, null, new AccessCheckCoroutine(requestGate2, this.pageIndex, j2, null, 2), 3);
                return unit;
            case 2:
                AndroidUtils.throwIfFailure(obj);
                RequestGate requestGate3 = this.viewModel;
                CoroutineScope scopeOf3 = ViewModelKt.getViewModelScope(requestGate3);
                long j3 = this.delayMillis;
                CoroutineLauncher.launch(scopeOf3, null, null, new AccessCheckCoroutine(requestGate3, this.pageIndex, j3, null, 2), 3);
                return unit;
            default:
                AndroidUtils.throwIfFailure(obj);
                RequestGate requestGate4 = this.viewModel;
                CoroutineScope scopeOf4 = ViewModelKt.getViewModelScope(requestGate4);
                long j4 = this.delayMillis;
                CoroutineLauncher.launch(scopeOf4, null, null, new AccessCheckCoroutine(requestGate4, this.pageIndex, j4, null, 1), 3);
                return unit;
        }
    }
}

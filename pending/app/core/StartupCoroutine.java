/*
 * Implements a two-way suspend lambda whose behaviour is chosen by mode. Mode 0 refreshes the
 * owner's channel database, and every other mode only passes the incoming result to
 * throwIfFailure. invoke builds a fresh instance through create and runs its body at once with
 * Unit, and that body never suspends, so each call finishes synchronously and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final ChannelRepository owner;

    public StartupCoroutine(ChannelRepository container, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = container;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Mode 0 is copied as is, and every other mode becomes 1, which takes the same branch as
        // any non-zero mode.
        switch (this.mode) {
            case 0:
                return new StartupCoroutine(this.owner, continuation, 0);
            default:
                return new StartupCoroutine(this.owner, continuation, 1);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ((StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The incoming result is checked before the refresh, so a failed result stops the
                // call before refreshChannels runs.
                AndroidUtils.throwIfFailure(obj);
                this.owner.db.refreshChannels();
                return unit;
            default:
                AndroidUtils.throwIfFailure(obj);
                return unit;
        }
    }
}

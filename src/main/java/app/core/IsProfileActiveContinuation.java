/*
 * Resume state for ConfigRepository.isProfileActive; on resume it keeps the result in flagValue,
 * sets the top bit of flag1 and calls isProfileActive again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsProfileActiveContinuation extends ContinuationImpl {

    public long time;

    public Object flagValue;

    public int flag1;

    public final ConfigRepository owner;

    public IsProfileActiveContinuation(ConfigRepository arg4, ContinuationImpl arg5) {
        super(arg5);
        this.owner = arg4;
    }

    @Override
    public final Object invokeSuspend(Object arg2) {
        this.flagValue = arg2;
        this.flag1 |= 0x80000000;
        return this.owner.isProfileActive(0L, this);
    }
}

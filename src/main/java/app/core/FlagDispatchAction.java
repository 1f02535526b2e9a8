/*
 * Depending on whether an account is given and on flagState, invoke either dispatches an account
 * action, sets a flag, or dispatches a state action. Both dispatches go through
 * StringUtil.dispatch with fromState, toState and replay.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlagDispatchAction implements Function0 {
    public final AccountEntity trigger;
    public final int count;
    public final ValueSupplier flagState;
    public final MutableValue flag;
    public final MutableValue sink;
    public final boolean replay;
    public final MutableValue fromState;
    public final MutableValue toState;
    public final MutableValue extraState;

    public FlagDispatchAction(AccountEntity accountEntity, int i, ValueSupplier valueSupplier, MutableValue mutableValue, MutableValue mutableValue2, boolean z, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5) {
        this.trigger = accountEntity;
        this.count = i;
        this.flagState = valueSupplier;
        this.flag = mutableValue;
        this.sink = mutableValue2;
        this.replay = z;
        this.fromState = mutableValue3;
        this.toState = mutableValue4;
        this.extraState = mutableValue5;
    }

    @Override
    public final Object invoke() {
        AccountEntity accountEntity = this.trigger;
        boolean z = this.replay;
        MutableValue mutableValue = this.fromState;
        MutableValue mutableValue2 = this.toState;
        // With an account present, nothing happens unless count is above 0; for example, count 0
        // returns Unit with no dispatch.
        if (accountEntity != null) {
            if (this.count > 0) {
                StringUtil.dispatch(new AccountAction(accountEntity, this.extraState, 0), mutableValue, mutableValue2, z);
            }
        } else if (!((Boolean) this.flagState.getValue()).booleanValue()) {
            MutableValue mutableValue3 = this.flag;
            Boolean valueOf = Boolean.valueOf(true);
            mutableValue3.setValue(valueOf);
        } else {
            StringUtil.dispatch(new StateAction(this.sink, 4), mutableValue, mutableValue2, z);
        }
        return Unit.INSTANCE;
    }
}

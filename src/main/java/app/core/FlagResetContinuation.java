/*
 * Coroutine body that sets five mutable UI states to false when the storage-management permission
 * flag is true, and changes nothing when it is false. It never suspends: invoke builds a fresh
 * copy with create and runs invokeSuspend directly, returning Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlagResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $hasManageExternalStoragePermission;
    public final MutableValue $movLogsDebugModeFilterState;
    public final MutableValue $movLogsDebugModeFlowState;
    public final MutableValue $processesDisplayFormat;
    public final MutableValue $showAllMovLogsFlowState;
    public final MutableValue $showLargeApplicationsState;

    /**
     * Parameters come in a different order from the field declarations. The first three are the
     * debug-mode flow, show-all and large-applications states, followed by the debug-mode filter
     * and display-format states, and create passes them back in this same order.
     */
    public FlagResetContinuation(boolean z, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, Continuation continuation) {
        super(2, continuation);
        this.$hasManageExternalStoragePermission = z;
        this.$movLogsDebugModeFlowState = mutableValue;
        this.$showAllMovLogsFlowState = mutableValue2;
        this.$showLargeApplicationsState = mutableValue3;
        this.$movLogsDebugModeFilterState = mutableValue4;
        this.$processesDisplayFormat = mutableValue5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableValue mutableValue = this.$movLogsDebugModeFilterState;
        MutableValue mutableValue2 = this.$processesDisplayFormat;
        return new FlagResetContinuation(this.$hasManageExternalStoragePermission, this.$movLogsDebugModeFlowState, this.$showAllMovLogsFlowState, this.$showLargeApplicationsState, mutableValue, mutableValue2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each call, so each run binds its own continuation while
        // keeping the same captured states.
        FlagResetContinuation flagResetContinuation = (FlagResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flagResetContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AndroidUtils.throwIfFailure(obj);
        if (this.$hasManageExternalStoragePermission) {
            // One shared Boolean.FALSE is written to all five states in field order.
            Boolean bool = Boolean.FALSE;
            this.$movLogsDebugModeFlowState.setValue(bool);
            this.$showAllMovLogsFlowState.setValue(bool);
            this.$showLargeApplicationsState.setValue(bool);
            this.$movLogsDebugModeFilterState.setValue(bool);
            this.$processesDisplayFormat.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}

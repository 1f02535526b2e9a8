/*
 * Two-argument suspend lambda whose body depends on mode and which shares a view model and two
 * observable values. In mode 0, when stateFlow holds true, it passes controlFlow with true to
 * ModifierKt.setEnabled and sets the loading state to false. In any other mode, when stateFlow
 * holds a SuccessState2 and controlFlow is true, it sets controlFlow to false and puts
 * NoSubscriptionState into emptyState. Neither body suspends.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SyncStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final AuthViewModel viewModel;
    public final MutableValue controlFlow;
    public final MutableValue stateFlow;

    public SyncStateCoroutine(AuthViewModel authViewModel, MutableValue stateFlow, MutableValue controlFlow, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = authViewModel;
        this.stateFlow = stateFlow;
        this.controlFlow = controlFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured values into a fresh instance tied to the given continuation; any
        // mode other than 0 becomes 1 in the copy.
        switch (this.mode) {
            case 0:
                return new SyncStateCoroutine(this.viewModel, this.stateFlow, this.controlFlow, continuation, 0);
            default:
                SyncStateCoroutine otherCoroutine = new SyncStateCoroutine(this.viewModel, this.stateFlow, this.controlFlow, continuation, 1);
                return otherCoroutine;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                ((SyncStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SyncStateCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        AuthViewModel authViewModel = this.viewModel;
        ValueSupplier valueSupplier = this.stateFlow;
        MutableValue mutableValue = this.controlFlow;
        switch (mode) {
            case 0:
                AndroidUtils.throwIfFailure(result);
                if (((Boolean) valueSupplier.getValue()).booleanValue()) {
                    ModifierKt.setEnabled(mutableValue, true);
                    authViewModel.getLoadingState().setValue(Boolean.FALSE);
                }
                return unit;
            default:
                AndroidUtils.throwIfFailure(result);
                // In this mode stateFlow must hold a UiState2 and controlFlow a Boolean, while
                // mode 0 reads stateFlow as a Boolean instead.
                if ((((UiState2) valueSupplier.getValue()) instanceof SuccessState2) && ((Boolean) mutableValue.getValue()).booleanValue()) {
                    mutableValue.setValue(Boolean.FALSE);
                    authViewModel.emptyState.setValue(NoSubscriptionState.INSTANCE);
                }
                return unit;
        }
    }
}

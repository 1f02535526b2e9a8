/*
 * Runs one deferred action on a channel row, chosen by what enabledState holds. If it holds true,
 * the action either stores a PendingAction in pendingState and marks busyState, or it starts
 * playback at once through the view model, depending on confirmed. If it holds false, only
 * doneState is set to true. The three switch branches differ only in the numeric code handed to
 * PendingAction.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredAction implements Function0 {
    /**
     * Selects the PendingAction code. 0 gives 2, 1 gives 6, and every other value, negative ones
     * included, gives 5.
     */
    public final int action;
    public final MutableValue busyState;
    public final boolean confirmed;
    public final MutableValue doneState;
    public final MutableValue enabledState;
    public final MutableValue pendingState;
    public final Channel2 request;
    public final PlayerViewModel6 viewModel;

    /**
     * Parameter order differs from field order: the boolean confirmed comes first and the int that
     * selects the branch comes last.
     */
    public DeferredAction(boolean z, PlayerViewModel6 playerViewModel6, Channel2 channelRow, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, int i) {
        this.action = i;
        this.confirmed = z;
        this.viewModel = playerViewModel6;
        this.request = channelRow;
        this.enabledState = mutableValue;
        this.pendingState = mutableValue2;
        this.busyState = mutableValue3;
        this.doneState = mutableValue4;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        MutableValue mutableValue = this.doneState;
        MutableValue mutableValue2 = this.busyState;
        MutableValue mutableValue3 = this.pendingState;
        ValueSupplier valueSupplier = this.enabledState;
        Channel2 channelRow = this.request;
        PlayerViewModel6 playerViewModel6 = this.viewModel;
        boolean z = this.confirmed;
        switch (i) {
            case 0:
                // enabledState must hold a non-null Boolean, or the cast and the unboxing throw.
                if (((Boolean) valueSupplier.getValue()).booleanValue()) {
                    // With confirmed set, playback is not started here. Instead a PendingAction
                    // built from the same view model and row is stored, and ParcelWriter.write is
                    // called with busyState and true.
                    if (z) {
                        mutableValue3.setValue(new PendingAction(playerViewModel6, channelRow, 2));
                        ParcelWriter.write(mutableValue2, true);
                        break;
                    } else {
                        playerViewModel6.playStream(channelRow);
                        break;
                    }
                } else {
                    // When enabledState holds false, neither the view model nor pendingState nor
                    // busyState is touched; only doneState becomes true.
                    mutableValue.setValue(Boolean.TRUE);
                    break;
                }
            case 1:
                if (((Boolean) valueSupplier.getValue()).booleanValue()) {
                    if (z) {
                        mutableValue3.setValue(new PendingAction(playerViewModel6, channelRow, 6));
                        ParcelWriter.write(mutableValue2, true);
                        break;
                    } else {
                        playerViewModel6.playStream(channelRow);
                        break;
                    }
                } else {
                    mutableValue.setValue(Boolean.TRUE);
                    break;
                }
            default:
                if (((Boolean) valueSupplier.getValue()).booleanValue()) {
                    if (z) {
                        mutableValue3.setValue(new PendingAction(playerViewModel6, channelRow, 5));
                        ParcelWriter.write(mutableValue2, true);
                        break;
                    } else {
                        playerViewModel6.playStream(channelRow);
                        break;
                    }
                } else {
                    mutableValue.setValue(Boolean.TRUE);
                    break;
                }
        }
        return unit;
    }
}

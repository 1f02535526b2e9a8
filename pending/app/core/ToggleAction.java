/*
 * A no-argument action tied to a PlayerViewModel and one mutable state, with three behaviours
 * chosen by variant. Variant 0 flips a boolean and clears the view model's query once it becomes
 * false. Variant 1 launches a view-model coroutine and sets the state to false. Any other value
 * launches an item coroutine on the IO dispatcher for the item held in the state. The two-argument
 * constructor fixes the variant at 2.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleAction implements Function0 {
    public final int variant;
    public final MutableValue state;
    public final PlayerViewModel viewModel;

    public ToggleAction(MutableValue state, PlayerViewModel viewModel) {
        this.variant = 2;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * Lets the caller choose the variant; the argument order is the reverse of the two-argument
     * constructor.
     */
    public ToggleAction(PlayerViewModel viewModel, MutableValue state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        PlayerViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableValue state = this.state;
        switch (variant) {
            case 0:
                // Variant 0 needs a Boolean in the state; a null or other value throws when it is
                // cast and unboxed.
                state.setValue(!(Boolean) state.getValue());
                if (!(Boolean) state.getValue()) {
                    // Clear the query once the toggle is switched off
                    StateFlowValue query = viewModel.queryState;
                    query.getClass();
                    query.setValue("");
                }
                return unit;
            case 1: {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PlayerCoroutine(3, null, viewModel), 3);
                // Set to false right after the launch, without waiting for the coroutine.
                state.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                ItemRef value = (ItemRef) state.getValue();
                // When the state holds no item, the action does nothing.
                if (value != null) {
                    long id = value.getId();
                    PlayerViewModel owner = this.viewModel;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(owner);
                    TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    IoDispatcher io = IoDispatcher.INSTANCE;
                    int mask = 2 | 0;
                    // Runs on the IO dispatcher with the item's id captured at this moment.
                    CoroutineLauncher.launch(scope, io, null, new PlayerItemCoroutine(0, id, null, owner), 2);
                }
                return unit;
            }
        }
    }
}

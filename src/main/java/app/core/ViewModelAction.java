/*
 * Runs one of three player view-model actions, chosen by mode. Mode 0 toggles a boolean and clears
 * the search query when it turns off, and mode 1 launches a progress task for the selected custom
 * category. Any other mode launches a sync runner and then resets the value to false.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelAction implements Function0 {
    public final int mode;
    /**
     * Holds a Boolean for mode 0 and the default mode, but a CustomCategory or null for mode 1.
     */
    public final MutableValue enabled;
    public final VlcPlayerViewModel2 viewModel;

    public ViewModelAction(VlcPlayerViewModel2 playerViewModel, MutableValue mutableValue, int mode) {
        this.mode = mode;
        this.viewModel = playerViewModel;
        this.enabled = mutableValue;
    }

    /** DeferredAction2 kind 16's guarded settings action (no file builds that kind): refused. */
    public ViewModelAction(SettingsViewModel2 settingsViewModel, Function0 onDone, int mode) {
        throw new UnsupportedOperationException();
    }

    /**
     * Always builds mode 1.
     */
    public ViewModelAction(MutableValue mutableValue, VlcPlayerViewModel2 playerViewModel) {
        this.mode = 1;
        this.enabled = mutableValue;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.enabled.setValue(!((Boolean) this.enabled.getValue()).booleanValue());
                // The value is read again after the toggle, so the query is cleared only when it
                // has just become false.
                if (!((Boolean) this.enabled.getValue()).booleanValue()) {
                    MutableStateFlow searchQueryState = this.viewModel.get_searchQuery();
                    searchQueryState.setValue("");
                }
                return Unit.INSTANCE;
            case 1:
                CustomCategory customCategory = (CustomCategory) this.enabled.getValue();
                // With no selected category, nothing is launched.
                if (customCategory != null) {
                    long id = customCategory.getId();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(this.viewModel);
                    TaskDispatcher dispatcher = DispatcherRegistry.current;
                    // The task runs on the IO context with the category id.
                    CoroutineLauncher.launch(scope, BackgroundContext.io, null, new ProgressTask(this.viewModel, id, null, 0), 2);
                }
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new SyncRunner(2, null, this.viewModel), 3);
                // The value is set right after the launch, without waiting for the runner to
                // finish.
                this.enabled.setValue(false);
                return Unit.INSTANCE;
        }
    }
}

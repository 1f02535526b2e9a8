package app.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

/**
 * A view model whose only state is the ModelStore handed in.
 * Or (made by MultiCaseMapper kind 24's initializer from CreationExtras) the saved-state handle it was given, with a
 * store of its own.
 */
public final class ViewModelHolder extends ViewModel {

    public final ViewModelStore store;
    public final SavedStateHandle handle;

    public ViewModelHolder(ViewModelStore store) {
        super();
        this.store = store;
        this.handle = null;
    }

    public ViewModelHolder(SavedStateHandle handle) {
        super();
        this.store = new ViewModelStore();
        this.handle = handle;
    }

    @Override
    protected void onCleared() {
        if (handle != null) {
            store.clear();
        }
    }
}

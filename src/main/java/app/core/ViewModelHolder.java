package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

/**
 * A view model whose only state is the ModelStore handed in.
 */
public final class ViewModelHolder extends ViewModel {

    public final ViewModelStore store;

    public ViewModelHolder(ViewModelStore store) {
        super();
        this.store = store;
    }
}

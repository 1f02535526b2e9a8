package app.core;

import androidx.lifecycle.ViewModel;

/**
 * A view model whose only state is the ModelStore handed in.
 */
public final class ViewModelHolder extends ViewModel {

    public final ModelStore store;

    public ViewModelHolder(ModelStore store) {
        super();
        this.store = store;
    }
}

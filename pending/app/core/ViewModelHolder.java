package app.core;

/**
 * A view model whose only state is the ModelStore handed in.
 */
public final class ViewModelHolder extends CloseableViewModel {

    public final ModelStore store;

    public ViewModelHolder(ModelStore store) {
        super();
        this.store = store;
    }
}

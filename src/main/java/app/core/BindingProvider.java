package app.core;

import dagger.internal.Provider;

/**
 * One binding of the view-model graph that Hilt generates for the shipped app (its SwitchingProviders, keyed by
 * the shipped view models' class names, t.*): the providers of the view model's constructor arguments, in order,
 * and the binding's kind. No class of this build carries a t.* name, so ViewModelFactory's provider map never
 * hands one of these out: view models are made by HiltViewModelFactory over ViewModelComponentBuilder, which builds
 * each one through its constructor from the application component. Asked anyway, a binding refuses.
 */
public abstract class BindingProvider implements Provider {
    public final Object[] dependencies;

    protected BindingProvider(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        throw new IllegalStateException(getClass().getSimpleName() + " binds a view model of the shipped app (t.*), which this build names otherwise");
    }
}

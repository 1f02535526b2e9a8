package app.core;

/** A binding of the shipped app's view-model graph (see BindingProvider): its dependencies and kind, as ViewModelFactory makes it. */
public final class ProviderFactory1 extends BindingProvider {
    public ProviderFactory1(Object... dependencies) {
        super(dependencies);
    }
}

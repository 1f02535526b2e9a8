package app.core;

/** A binding of the shipped app's view-model graph (see BindingProvider): its dependencies and kind, as ViewModelFactory makes it. */
public final class ServiceFactoryBase extends BindingProvider implements ContextProvider {
    public ServiceFactoryBase(Object... dependencies) {
        super(dependencies);
    }
}

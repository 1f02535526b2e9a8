package app.core;

/** A binding of the shipped app's view-model graph (see BindingProvider): its dependencies and kind, as ViewModelFactory makes it. */
public final class ServiceFactory13 extends BindingProvider {
    public ServiceFactory13(Object... dependencies) {
        super(dependencies);
    }
}

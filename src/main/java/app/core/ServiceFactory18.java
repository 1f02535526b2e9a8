package app.core;

/** A binding of the shipped app's view-model graph (see BindingProvider): its dependencies and kind, as ViewModelFactory makes it. */
public final class ServiceFactory18 extends BindingProvider {
    public ServiceFactory18(Object... dependencies) {
        super(dependencies);
    }
}

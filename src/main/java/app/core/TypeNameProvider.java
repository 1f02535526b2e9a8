package app.core;

/** The activity component as the main activity's injector. */
public interface TypeNameProvider extends InjectorComponent {
}

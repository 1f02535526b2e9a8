package app.core;

/** Entry point to the components that create view models: the singleton and the activity component. */
public interface ViewModelEntryPoint {
}

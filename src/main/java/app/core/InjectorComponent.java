package app.core;

/** The main activity's injector (Hilt's MobileMainActivity_GeneratedInjector), which the activity component is. */
public interface InjectorComponent {
}

package app.core;

/** Entry point to the activity-retained component's lifecycle (Hilt's ActivityRetainedLifecycleEntryPoint). */
public interface RetainedLifecycleEntryPoint {
}

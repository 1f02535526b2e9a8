package app.core;

/** Told when the app's activities pause and resume (ActivityLifecycleObserver). */
public interface LifecycleListener {
    void onAppPaused();

    void onAppResumed();
}

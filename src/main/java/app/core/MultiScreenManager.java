package app.core;

/** The multi-screen protection over its warning manager (ServiceFactory2 kind 14); its members come in as their callers do. */
public final class MultiScreenManager {
    public final MultiscreenWarningManager warnings;

    public MultiScreenManager(MultiscreenWarningManager warnings) {
        this.warnings = warnings;
    }
}

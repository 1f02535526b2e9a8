package app.core;

/** Stand-in for the Cast SDK's notification options (play-services-cast-framework is not served): the activity a tap opens. */
public final class ExpandedOptions {
    public final String targetActivityClassName;

    public ExpandedOptions(String targetActivityClassName) {
        this.targetActivityClassName = targetActivityClassName;
    }
}

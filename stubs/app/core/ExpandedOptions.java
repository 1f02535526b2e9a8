// Stands in for the Google Cast SDK's NotificationOptions: keeps the activity a notification tap opens.
package app.core;

/** Stand-in for the Cast SDK's notification options (the Cast SDK is served; no cast device here): the activity a tap opens. */
public final class ExpandedOptions {
    public final String targetActivityClassName;

    public ExpandedOptions(String targetActivityClassName) {
        this.targetActivityClassName = targetActivityClassName;
    }
}

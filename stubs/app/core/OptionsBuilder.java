// Stands in for the Google Cast SDK's NotificationOptions.Builder: builds the options with the activity it is given.
package app.core;

/** Stand-in for the Cast SDK's NotificationOptions.Builder (the Cast SDK is served; no cast device here). */
public final class OptionsBuilder {
    public String receiverActivity;

    public ExpandedOptions build() {
        return new ExpandedOptions(receiverActivity);
    }
}

package app.core;

/** Stand-in for the Cast SDK's NotificationOptions.Builder (the Cast SDK is served; no cast device here). */
public final class OptionsBuilder {
    public String receiverActivity;

    public ExpandedOptions build() {
        return new ExpandedOptions(receiverActivity);
    }
}

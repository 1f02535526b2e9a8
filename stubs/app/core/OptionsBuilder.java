package app.core;

/** Stand-in for the Cast SDK's NotificationOptions.Builder (play-services-cast-framework is not served). */
public final class OptionsBuilder {
    public String receiverActivity;

    public ExpandedOptions build() {
        return new ExpandedOptions(receiverActivity);
    }
}

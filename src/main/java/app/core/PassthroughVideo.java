package app.core;

/** The video track goes to the receiver as it is. */
public final class PassthroughVideo implements VideoHandling {
    public static final PassthroughVideo INSTANCE = new PassthroughVideo();

    private PassthroughVideo() {
    }
}

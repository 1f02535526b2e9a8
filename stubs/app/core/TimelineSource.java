package app.core;

/** Stand-in for the shrunk time source that PlaybackClock extends: the current position. */
public interface TimelineSource {
    long getPosition();
}

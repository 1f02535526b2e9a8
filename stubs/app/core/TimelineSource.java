// Stands in for a shrunk library time source that PlaybackClock extends: it gives the current position.
package app.core;

/** Stand-in for the shrunk time source that PlaybackClock extends: the current position. */
public interface TimelineSource {
    long getPosition();
}

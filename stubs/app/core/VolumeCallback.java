// Stands in for androidx.mediarouter's internal volume callback base: the two volume requests that
// MediaRouteVolumeController hands to its route.
package app.core;

/** Stand-in for the media-router volume callback base (mediarouter internal). */
public abstract class VolumeCallback {
    public abstract void setVolume(int volume);

    public abstract void updateVolume(int delta);
}

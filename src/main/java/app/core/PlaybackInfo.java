/*
 * A read-only view of playback speed, volume and readiness.
 */
package app.core;

public interface PlaybackInfo {
    float getSpeed();
    float getVolume();
    boolean isReady();
}

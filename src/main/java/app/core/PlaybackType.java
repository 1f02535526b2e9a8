/*
 * The three playback modes: LIVE, VIDEO_ON_DEMAND and AUTOMATIC.
 */
package app.core;

public enum PlaybackType {
   LIVE,
   VIDEO_ON_DEMAND,
   AUTOMATIC;

   private PlaybackType() {
   }
}

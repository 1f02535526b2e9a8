/*
 * Relays surface lifecycle callbacks into the state of a VideoPlayer. Creation and change have an
 * effect only when the player already holds a surface. Destruction notifies the player's ready
 * listener if one is set. Frame-available events are ignored.
 */
package app.core;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

/**
 * Forwards surface callbacks to the owning player.
 */
public final class PlayerSurfaceListener implements SurfaceCallback {
  public final VideoPlayer player;

  public PlayerSurfaceListener(VideoPlayer player) {
    this.player = player;
  }

  @Override
  public final void onFrameAvailable(TrackGroups trackGroups) {
  }

  @Override
  public final void onSurfaceCreated() {
    VideoPlayer player = this.player;
    Surface surface = player.surface;
    if (surface != null) {
      FetchRequest fetchRequest = player.fetchRequest;
      Handler handler = (Handler) fetchRequest.handler;
      if (handler != null) {
        // The surface and the current elapsed-realtime stamp are posted to the fetch request's
        // handler. If there is no handler, nothing is posted.
        handler.post(new SurfaceNotifyTask(fetchRequest, surface, SystemClock.elapsedRealtime()));
      }
      // Set whenever a surface exists, even when no handler was available to post the
      // notification.
      player.surfaceReady = true;
    }
  }

  @Override
  public final void onSurfaceChanged() {
    VideoPlayer player = this.player;
    if (player.surface != null) {
      player.notifyChanged(0, 1);
    }
  }

  @Override
  public final void onSurfaceDestroyed() {
    ReadyListener readyListener = player.readyListener;
    if (readyListener != null) {
      readyListener.onReady();
    }
  }
}

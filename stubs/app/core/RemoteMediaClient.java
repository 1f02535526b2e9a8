// Stands in for the Google Cast SDK's RemoteMediaClient: no receiver, so a load is kept but never completes and every
// state reads false.
package app.core;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.cast.MediaLoadRequestData;

/**
 * Stand-in for the Cast SDK's RemoteMediaClient (the Cast SDK is served, but no
 * receiver is here): a load is kept but reaches no device, and its result callback is never called.
 */
public final class RemoteMediaClient {
    private MediaLoadRequestData lastLoad;
    public final java.util.List<MediaClientListener> listeners = new java.util.ArrayList<>();
    public final java.util.List<TimestampListener> progressListeners = new java.util.ArrayList<>();

    public long getApproximateStreamPosition() {
        return 0L;
    }

    public MediaLoadRequestData getLastLoad() {
        return lastLoad;
    }

    public PendingLoad load(MediaLoadRequestData request) {
        lastLoad = request;
        return new PendingLoad();
    }

    /** With no receiver there is never a media session, so every playback state reads false. */
    public boolean hasSession() {
        return false;
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    /** Progress listeners are kept; with no receiver no progress reaches them. */
    public void addListener(TimestampListener listener) {
        progressListeners.add(listener);
    }

    public void removeListener(TimestampListener listener) {
        progressListeners.remove(listener);
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isLiveStream() {
        return false;
    }

    public boolean isBuffering() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public boolean isIdle() {
        return false;
    }

    /** A stop request; with no receiver it reaches nothing. */
    public PendingLoad stop() {
        return new PendingLoad();
    }

    /** A seek request; with no receiver it reaches nothing. */
    public PendingLoad seek(SeekOptions options) {
        return new PendingLoad();
    }

    public static PendingLoad notConnectedResult() {
        return new PendingLoad();
    }

    public static void runOnMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The pending answer of a request; with no receiver it never completes. */
    public static final class PendingLoad {
        public void setResultCallback(Object callback) {
        }
    }
}

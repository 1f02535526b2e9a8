// Stands in for media3's AudioRendererEventListener.EventDispatcher: b = the handler its events are posted on,
// c = the listener they reach (events hand on through AudioEventTask).
package app.core;

import android.os.Handler;

public final class AudioEventDispatcher {
    public final Handler b;
    public final Listener c;

    public AudioEventDispatcher(Handler handler, Listener listener) {
        this.b = handler;
        this.c = listener;
    }

    /** The event kinds are those the posting site names (2 = session id, 3 = track released, 7 = track initialized, 8 = sink error ...). */
    public interface Listener {
        void onAudioEvent(int kind, Object... values);
    }
}

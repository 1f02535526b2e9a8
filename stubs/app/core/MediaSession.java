// Stands in for the Google Cast SDK's CastSession: holds the fields callers read; with no device none is started.
package app.core;

import com.google.android.gms.cast.CastDevice;

/**
 * Stand-in for the Cast SDK's CastSession (the Cast SDK is served, but there is no device). No
 * session is ever started here, since there is no device; the fields are the ones callers read.
 */
public class MediaSession extends com.google.android.gms.cast.framework.Session {
    public CastDevice device;
    public CastDevice castDevice;
    public RemoteMediaClient remoteMediaClient;
    /** The custom-message channel of an open session; none without a device. */
    public MessageChannel messageChannel;
    /** The cast options the session was made with, and the media queue its analytics reporter hands it. */
    public CastOptions castOptions;
    public MediaQueueHandle mediaQueue;

    public MediaSession(CastDevice device, RemoteMediaClient client) {
        this.device = device;
        this.castDevice = device;
        this.remoteMediaClient = client;
    }
}

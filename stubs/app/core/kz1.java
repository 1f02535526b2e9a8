// Stands in for media3 HLS playlist tracker's MediaPlaylistBundle (shrunk): e loads the playlist again.
package app.core;

public abstract class kz1 {
    public abstract void e(android.net.Uri url, boolean force);
}

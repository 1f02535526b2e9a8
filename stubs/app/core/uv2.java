// Stands in for media3's ExoPlayerImpl.MediaSourceHolderSnapshot (shrunk): c its timeline.
package app.core;

public class uv2 {
    public sna c;
}

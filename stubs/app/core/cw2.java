// Stands in for media3's ExoPlayerImplInternal.PlaybackInfoUpdate (shrunk): b operation acks, e/c discontinuity flag and reason, f the playback info.
package app.core;

public class cw2 {
    public int b;
    public boolean e;
    public int c;
    public Object f;
}

// Stands in for media3's PlaybackInfo (shrunk): a timeline, b period id (MediaPeriodId), d requested content position, s position.
package app.core;

public class jl7 {
    public sna a;
    public androidx.media3.exoplayer.source.MediaSource.MediaPeriodId b;
    public long d;
    public long s;
}

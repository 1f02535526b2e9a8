// Stands in for media3's PlaybackInfo (shrunk): a timeline, b period id, d requested content position, s position.
package app.core;

public class jl7 {
    public sna a;
    public x45 b;
    public long d;
    public long s;
}

// Stands in for media3's PlaylistTimeline (shrunk): h its child timelines.
package app.core;

public abstract class cr7 extends sna {
    public sna[] h;
}

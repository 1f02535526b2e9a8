// Stands in for media3's Timeline.Period (shrunk): e its position in the window.
package app.core;

public class qna {
    public long e;
}

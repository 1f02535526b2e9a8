// Stands in for the Cast SDK's internal analytics event data: the event type, its source, a result code and the
// device state at the time.
package app.core;

public final class CastEventData {
    public final int type;
    public final int source;
    public int code;
    public Object state;

    public CastEventData(int type, int source) {
        this.type = type;
        this.source = source;
    }
}

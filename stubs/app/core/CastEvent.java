// Stands in for the Cast SDK's internal analytics event built from its data.
package app.core;

public final class CastEvent {
    public final CastEventData data;

    public CastEvent(CastEventData data) {
        this.data = data;
    }
}

// Stands in for the Cast SDK's internal analytics reporter of session events (the Cast SDK is served, but no cast device is here): the
// events are kept in memory and sent nowhere; the session record ends with the session.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class CastEventReporter {
    public final Object stateProvider;
    public final Object mediaQueue;
    public Object sessionRecord = new SessionRecord();
    public final List<CastEvent> events = new ArrayList<>();

    public CastEventReporter(StateProvider stateProvider, MediaQueueHandle mediaQueue) {
        this.stateProvider = stateProvider;
        this.mediaQueue = mediaQueue;
    }

    public void logEvent(CastEvent event) {
        events.add(event);
    }

    public void endSession() {
        sessionRecord = new SessionRecord();
    }
}

// Stands in for the Cast SDK's internal builder of an analytics event (protobuf-lite's builder shape: the message
// being built is `instance`, copyOnWrite before a change, build hands it out).
package app.core;

public final class AnalyticsEventBuilder {
    public AnalyticsEvent instance = new AnalyticsEvent();

    public void copyOnWrite() {
    }

    public SessionDetails getSessionDetails() {
        return instance.sessionDetails;
    }

    public void setSessionDetails(SessionDetails sessionDetails) {
        instance.setSessionDetails(sessionDetails);
    }

    public Object build() {
        return instance;
    }
}

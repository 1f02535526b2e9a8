// Stands in for the Cast SDK's internal analytics event message (a protobuf-lite message in the SDK): the session
// details it carries.
package app.core;

public final class AnalyticsEvent {
    public SessionDetails sessionDetails;

    public void setSessionDetails(SessionDetails sessionDetails) {
        this.sessionDetails = sessionDetails;
    }
}

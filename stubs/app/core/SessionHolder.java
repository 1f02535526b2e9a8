// Stands in for the Google Cast SDK's shrunk holder of the UI media controller: a client field, empty with no device.
package app.core;

/**
 * Stands in for the Cast SDK's shrunk holder of the UI media controller: the media client of the
 * session the controls are attached to (none here, since there is no device).
 */
public final class SessionHolder {
    public RemoteMediaClient client;
}

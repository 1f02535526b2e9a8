// Stands in for the Google Cast SDK's Session: never connected, as no cast device is here.
package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast SDK's Session (play-services-cast-framework is served; a plain stand-in). No session is
 * ever started here, since there is no device, so none is connected.
 */
public abstract class Session {
    public boolean isConnected() {
        return false;
    }
}

// Stands in for the Google Cast SDK's CastDevice: a device id and friendly name, also as the shrunk d and j().
package com.google.android.gms.cast;

/**
 * Stand-in for the Cast SDK's CastDevice (play-services-cast is served, but there is no cast device
 * here: a plain stand-in). d is the device id and j() the friendly name, as the shrunk callers read them.
 */
public final class CastDevice {
    public final String d;
    private final String friendlyName;

    public CastDevice(String deviceId, String friendlyName) {
        this.d = deviceId;
        this.friendlyName = friendlyName;
    }

    public String getDeviceId() {
        return d;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String j() {
        return friendlyName;
    }
}

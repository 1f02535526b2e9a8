// Stands in for Play services' GooglePlayServicesUtilLight constants.
package app.core;

public final class PlayServicesInfo {
    public static final int CLIENT_VERSION = 12451000;
}

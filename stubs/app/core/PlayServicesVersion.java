// Stand-in for Play services' client version constant (GOOGLE_PLAY_SERVICES_VERSION_CODE).
package app.core;

public final class PlayServicesVersion {
    public static final int required = 12451000;
}

package app.core;

/**
 * Which address a source picker answers with (PlaybackCallback kind 0 switches on the ordinal): NONE gives no address,
 * URL the one the user picked from the list (DispatchTask6 sets it when a listed source is chosen), NETWORK the address
 * typed in, when it starts with "http".
 */
public enum UrlConstants {
    NONE,
    URL,
    NETWORK
}

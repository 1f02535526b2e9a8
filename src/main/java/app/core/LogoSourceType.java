package app.core;

/**
 * Where the edit-channel dialog takes the channel's logo from (PlayerSettingsContent2's options; PlaybackCallback kind 0
 * switches on the ordinal): PLAYLIST keeps the playlist's logo, EPG the guide's logo, URL the address in the URL field
 * (DispatchTask6 kind 5 and GridItemContent put a picked logo there and choose URL).
 */
public enum LogoSourceType {
    PLAYLIST,
    EPG,
    URL
}

package app.core;

/**
 * The kind of provider account: an Xtream Codes panel, an M3U playlist or a Stalker (MAG)
 * portal. Stored by name in the accounts table.
 */
public enum AccountType {
    XTREAM,
    M3U,
    STALKER
}

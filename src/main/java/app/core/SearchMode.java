package app.core;

/** Where the global search looks: the local catalogue, the provider's portal, or actors. */
public enum SearchMode {
    LOCAL,
    ONLINE,
    ACTOR
}

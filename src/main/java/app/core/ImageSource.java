/*
 * Four image origins, ordered from memory cache to network.
 */
package app.core;

public enum ImageSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}

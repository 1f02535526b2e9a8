/*
 * Pairs a MediaChunk payload with a long expiresAt value.
 */
package app.core;

public final class CachedItem extends NodeListUtils {
    public long expiresAt;
    public MediaChunk payload;
}

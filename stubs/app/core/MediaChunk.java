// Stands in for the shrunk payload class that CachedItem holds; no caller reads members of it yet.
package app.core;

public class MediaChunk {
}

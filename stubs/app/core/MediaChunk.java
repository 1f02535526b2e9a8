// Stands in for the shrunk payload class that CachedItem holds; and the pointer change SectionContent's dead kind 0 reads (position).
package app.core;

public class MediaChunk {
    public long position;
}

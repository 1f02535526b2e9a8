// Stands in for media3's MediaChunkIterator under a shrunk name.
package app.core;

public interface ChunkCursor {
}

// Stands in for the shrunk drag state that ConfigHolder reads: p = the orientation (0 = vertical, 1 = horizontal),
// i() = the window size packed as two 32-bit halves, l = the items.
package app.core;

public class DragSource {
    public Enum<?> p;
    public long size;
    public Iterable<DragItem> l = java.util.Collections.emptyList();

    public long i() {
        return size;
    }
}

// Stands in for the shrunk candidate that pairs a drag item with the drag orientation.
package app.core;

public final class DragCandidate {
    public final DragItem a;
    public final Enum<?> b;

    public DragCandidate(DragItem a, Enum<?> b) {
        this.a = a;
        this.b = b;
    }
}

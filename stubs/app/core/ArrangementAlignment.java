// Stands in for the shrunk group-alignment lambda that the screens hand to a spaced arrangement (SpacedArrangement
// ignores it and places the group at the start, as Arrangement.spacedBy does); made with or without an alignment.
package app.core;

public final class ArrangementAlignment {
    public final Object alignment;
    public final int kind;

    public ArrangementAlignment() {
        this(null, 0);
    }

    public ArrangementAlignment(Object alignment, int kind) {
        this.alignment = alignment;
        this.kind = kind;
    }
}

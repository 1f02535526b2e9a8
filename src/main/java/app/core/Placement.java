/*
 * Holds an owner, a source and an index, all fixed at construction.
 */
package app.core;

public final class Placement {
    public final PlacementOwner owner;
    public final PlacementSource source;
    public final int index;

    public Placement(PlacementOwner owner, PlacementSource source, int index, long extra) {
        this.owner = owner;
        this.source = source;
        this.index = index;
    }
}

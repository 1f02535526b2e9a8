// Stand-in for a shrunk library entry of an IntSparseMap, linked to its parent.
package app.core;

public final class SparseEntry {
    public Object parent;
}

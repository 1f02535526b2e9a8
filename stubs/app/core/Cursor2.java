// Stands in for Compose runtime's SlotWriter (internal to the runtime) as the decompiled QueryUtil.advanceUntilPosition
// drives it: the current parent group, its end, and the calls that close groups.
package app.core;

public abstract class Cursor2 {
    public int parent;
    public int groupEnd;

    public abstract void skipToGroupEnd();

    public abstract boolean isNode(int group);

    public abstract int endGroup();
}

// Stands in for the Compose runtime's SlotReader under its shrunk name, as ActionTask2 kind 23 (the composition trace
// of a failed change) reads it: a(index) repositions, c(anchor) is the anchor's index, t_3 the current group.
package app.core;

public abstract class ex9 {
    public int t_3;

    public abstract void a(int index);

    public abstract int c(eh3 anchor);
}

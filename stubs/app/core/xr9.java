// Stands in for material3's SheetState under its shrunk name, as ActionTask2 kind 21 reads it: d its anchored drag
// state, whose d is the confirmValueChange check.
package app.core;

public abstract class xr9 {
    public DragState d;

    public static final class DragState {
        public Object d;
    }
}

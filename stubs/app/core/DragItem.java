// Stands in for one shrunk item of a drag state.
package app.core;

public class DragItem {
    public Object a;
}

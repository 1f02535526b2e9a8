// Stands in for foundation's TextContextMenuDataNode as ActionHandler3 case 12 meets it while traversing: the data
// (a context-menu builder callback) it carries.
package app.core;

public class ContextMenuDataNode implements TraverseTarget {
    public final Object data;

    public ContextMenuDataNode(Object data) {
        this.data = data;
    }
}

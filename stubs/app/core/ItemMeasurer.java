// Stands in for foundation's LazyGridMeasuredItemProvider as the grid's measure lambda (InsertHiddenChannelsLambda
// kind 16) calls it: measures an item under constraints, with its lane and span, in the measure scope it holds.
package app.core;

public abstract class ItemMeasurer {
    public final Object scope;

    protected ItemMeasurer(Object scope) {
        this.scope = scope;
    }

    public abstract Object measure(long constraints, int index, int lane, int span, Object scope);
}

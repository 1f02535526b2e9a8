// Stands in for media3's content-steering pathway selector under its shrunk name, as RunnableTask case 15 reads it:
// c active, m the excluded pathway ids, k the pathway list, f(delay) picks a pathway again. The project's own copy is
// NavigationEntry2 (active/excluded/registry/selectPathway; it posts case 15 with itself): when it compiles, point
// case 15's 5 lines at it and drop this class.
package app.core;

public abstract class xr3 {
    public boolean c;
    public Object m = new java.util.HashSet();
    public Object k;

    public abstract void f(long timeMs);
}

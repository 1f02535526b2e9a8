// Stands in for a shrunk holder of a future (a).
package app.core;

public class a9c {
    public Object a;
}

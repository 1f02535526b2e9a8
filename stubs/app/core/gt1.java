// Stands in for Compose's EditProcessor as the shrunk text field tap handler reads it: b is the current value (pka).
package app.core;

public final class gt1 {
    public Object b;
    public Object c;
}

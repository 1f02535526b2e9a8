// Stands in for the shrunk renderer side of the offload control (k0 = its buffer is emptying).
package app.core;

public class OffloadTarget {
    public boolean k0;
}

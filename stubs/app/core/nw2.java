// Stands in for a shrunk timing tracker: e the time its last task started.
package app.core;

public class nw2 {
    public long e;
}

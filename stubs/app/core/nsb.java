// Stands in for a shrunk callback holder (b the playlist tracker it reports to).
package app.core;

public class nsb {
    public Object b;
}

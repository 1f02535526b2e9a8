// Stands in for the shrunk value that an update is applied to.
package app.core;

public class UpdateValue {
    public Object a;
}

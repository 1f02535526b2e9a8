// Stands in for the holder a guarded entry registers once under its key (ActionHandler3 case 8).
package app.core;

public class GuardedHolder {
    public Object value;
}

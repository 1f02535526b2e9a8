// Stands in for the shrunk cache that ConfigHolder.readCurrent reads under its lock: e = the lock, c = the current key,
// e(true) = drop stale entries first.
package app.core;

public class LockedCache {
    public Object e = new CacheLock();
    public Object c;
    public int sweeps;

    public void e(boolean force) {
        if (force) sweeps++;
    }
}

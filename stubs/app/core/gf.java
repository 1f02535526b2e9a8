// Stands in for Firestore's SyncEngine (shrunk; not served): a local store, b remote store, j pending-write tasks, l current user; e emits changes.
package app.core;

public class gf {
    public Object a;
    public Object b;
    public Object j = new java.util.HashMap();
    public Object l;

    public void e(Object changes, Object remoteEvent) {
    }
}

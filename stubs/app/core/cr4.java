// Stands in for Firestore's LocalViewChanges (shrunk; not served): a target id, b from cache, c added keys, d removed keys.
package app.core;

public class cr4 {
    public int a;
    public boolean b;
    public PersistentSet2 c;
    public PersistentSet2 d;
}

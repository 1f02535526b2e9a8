// Stands in for Firestore's ReferenceSet (shrunk; not served): b references by key, c_2 by target.
package app.core;

public class or7 {
    public Object b = PersistentSets.c;
    public Object c_2 = PersistentSets.c;
}

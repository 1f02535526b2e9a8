// Stands in for Firestore's MutationBatch (shrunk; not served): d its mutations.
package app.core;

public class zp6 {
    public Object d;
}

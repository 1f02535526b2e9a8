// Stands in for Firestore's Mutation (shrunk; not served): a its document key.
package app.core;

public class yp6 {
    public Object a;
}

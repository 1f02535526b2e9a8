// Stands in for Firestore's auth User (shrunk; Firestore is not served): a its uid.
package app.core;

public class c5b {
    public Object a;

    @Override
    public boolean equals(Object other) {
        return other instanceof c5b && java.util.Objects.equals(a, ((c5b) other).a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }
}

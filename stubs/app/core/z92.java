// Stands in for Firestore's DocumentReference in a ReferenceSet (shrunk; not served): a key and the target id.
package app.core;

public final class z92 {
    public final Object key;
    public final int id;

    public z92(Object key, int id) {
        this.key = key;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z92 && java.util.Objects.equals(key, ((z92) other).key) && id == ((z92) other).id;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key) * 31 + id;
    }
}

// Stands in for Firestore's mutation queue (shrunk; not served): e all batches, f the last stream token, u writes it.
package app.core;

public class up {
    public bj0 f;

    public java.util.List e() {
        return java.util.Collections.emptyList();
    }

    public void u() {
    }
}

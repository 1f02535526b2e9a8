// Stands in for FirebaseFirestoreException (shrunk; not served).
package app.core;

public class b43 extends Exception {
    public final a43 code;

    public b43(String message, a43 code) {
        super(message);
        this.code = code;
    }
}

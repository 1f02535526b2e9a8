// Stands in for FirebaseFirestoreException.Code (shrunk; not served).
package app.core;

public enum a43 {
    CANCELLED
}

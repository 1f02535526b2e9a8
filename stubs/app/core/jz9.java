// Stands in for Firestore's SnapshotVersion (shrunk; not served).
package app.core;

public class jz9 {
}

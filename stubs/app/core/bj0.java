// Stands in for the stream token bytes Firestore keeps (protobuf's ByteString under Firestore's shrunk name; Firestore is not served).
package app.core;

public class bj0 {
}

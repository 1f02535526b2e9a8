// Stands in for the stream token bytes Firestore keeps (protobuf ByteString, shrunk; not served).
package app.core;

public class bj0 {
}

// Stands in for the shrunk type of SuspendResumeContinuation's saved local, a class the snapshot lacks; no member is read.
package app.core;

public class PendingValue {
}

// Stands in for the shrunk type of the entry that SuspendContinuation5 and ProcessContinuation4 keep across a suspension; no file reads it.
package app.core;

public final class PendingEntry {
}

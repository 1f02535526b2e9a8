// Stands in for the shrunk record type LogSink.log takes, a class the snapshot lacks; no member is read.
package app.core;

public class LogEntry {
}

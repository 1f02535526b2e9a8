// Stands in for the shrunk log sink interface CrashlyticsLogSink implements and SiteLogBackend holds, one the snapshot lacks.
package app.core;

public interface LogSink {
    void log(LogEntry record);
}

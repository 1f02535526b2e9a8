/*
 * Logging backend that reports every level as loggable. For each record it settles a logger name,
 * then hands the record to LogDefaults.emit along with the shared ignored-level set and sink.
 */
package app.core;

import java.util.Set;
import java.util.logging.Level;

public final class SiteLogBackend extends NamedLogBackend {
    public final Set ignoredLevels;
    public final LogSink sink;

    public SiteLogBackend(String loggerName) {
        super(loggerName);
        this.ignoredLevels = LogDefaults.IGNORED;
        this.sink = LogDefaults.SINK;
    }

    @Override
    public final boolean isLoggable(Level level) {
        return true;
    }

    @Override
    public final void log(LogRecord record) {
        String loggerName = (String) record.metadata().get(LogKeys.SITE);
        // Name sources are tried in order: the record's SITE metadata, then backendName, then the
        // class name of the log site.
        if (loggerName == null) {
            loggerName = (String) backendName;
        }
        if (loggerName == null) {
            Identifier id = record.site;
            // If the record has no site yet, an error is reported and the record is dropped
            // without being emitted.
            if (id == null) {
                Logger5.logError("cannot request log site information prior to postProcess()");
                return;
            }
            loggerName = id.getName();
            // Strip the inner-class suffix from the class name
            int dollar = loggerName.indexOf('$', loggerName.lastIndexOf('.'));
            // Example: for a.b.Outer$Inner the last '.' is at 3 and the '$' after it is at 9,
            // which leaves a.b.Outer.
            if (dollar >= 0) {
                loggerName = loggerName.substring(0, dollar);
            }
        }
        // The record is emitted at its own level.
        Level level = record.getLevel();
        LayerHost.validateName(loggerName);
        LogDefaults.emit(record, level, this.ignoredLevels, this.sink);
    }
}

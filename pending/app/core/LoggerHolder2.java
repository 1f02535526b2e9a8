/*
 * Creates the shared logger once, when the class is first loaded, and chooses its backend from the
 * global configuration in DeferredLoggerBackend.config. If a configuration is present, the logger
 * gets a ConfiguredLoggerBackend built from it at once. If not, it gets a DeferredLoggerBackend
 * whose delegate is picked from static flags. That backend is queued so a later configuration can
 * give it a configured delegate.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class LoggerHolder2 {
    public static final Canvas2 logger;

    static {
        LoggerBackend backend;
        String name = "Phlogger";
        Object initMarker = Canvas2.DEFAULT;
        LoggerPlatform.INSTANCE.getClass();
        AtomicReference configRef = DeferredLoggerBackend.config;
        if (configRef.get() == null) {
            // Nested class names use '.' in place of '$'
            int position = 7;
            // Scans backward from index 7 for '$' or '.'. For "Phlogger", positions 7 down to 0
            // hold neither, so the loop ends at -1 and the name is unchanged.
            while (true) {
                if (position < 0) {
                    break;
                }
                char current = name.charAt(position);
                if (current == '$') {
                    name = name.replace('$', '.');
                    break;
                } else {
                    if (current == '.') {
                        break;
                    }
                    position--;
                }
            }
            final DeferredLoggerBackend deferred = new DeferredLoggerBackend(name);
            if (DeferredLoggerBackend.simpleBackendRequested || DeferredLoggerBackend.simpleBackendForced) {
                deferred.delegate = new SiteLogBackend(name);
            } else {
                // With configuration enabled but not yet supplied, the delegate uses the default
                // names and options with Level.OFF.
                if (DeferredLoggerBackend.configuredBackendEnabled) {
                    LoggerConfig defaults = ConfiguredLoggerBackend.DEFAULT_CONFIG;
                    Set names = defaults.names;
                    LogOptions options = defaults.options;
                    Level level = Level.OFF;
                    deferred.delegate = new ConfiguredLoggerBackend(name, level, names, options);
                } else {
                    deferred.delegate = null;
                }
            }
            ConcurrentLinkedQueue queue = EventQueueHolder.queue;
            queue.offer(deferred);
            // Re-reading the configuration after enqueueing covers one that was set between the
            // first check and the offer. In that case every pending backend gets a
            // ConfiguredLoggerBackend from it, and then flushQueued runs.
            if (configRef.get() != null) {
                for (DeferredLoggerBackend pending = (DeferredLoggerBackend) queue.poll(); pending != null; pending = (DeferredLoggerBackend) queue.poll()) {
                    LoggerConfig config = (LoggerConfig) configRef.get();
                    String pendingName = (String) pending.name;
                    Level level2 = config.level;
                    Set names2 = config.names;
                    LogOptions options2 = config.options;
                    pending.delegate = new ConfiguredLoggerBackend(pendingName, level2, names2, options2);
                }
                DeferredLoggerBackend.flushQueued();
            }
            backend = deferred;
        } else {
            LoggerConfig config3 = (LoggerConfig) configRef.get();
            Level level3 = config3.level;
            Set names3 = config3.names;
            LogOptions options3 = config3.options;
            backend = new ConfiguredLoggerBackend(name, level3, names3, options3);
        }
        logger = new Canvas2(backend);
    }
}

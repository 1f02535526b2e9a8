/*
 * Builds a configuration holder from a context, options and callbacks. The namespace key comes
 * from the application id alone when the options list no namespaces, and from the id combined with
 * that list otherwise. The key must be non-empty before it is stored alongside the application
 * context, the options, the callbacks and a mediator built around this instance.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class AppConfig {
    public final Context context;
    public final ConfigCallbacks callbacks;
    public final AppOptions config;
    public final ConfigMediator mediator;
    public final String applicationNamespace;

    public AppConfig(Context context, AppOptions options, ConfigCallbacks callbacks) {
        boolean empty = Collections.unmodifiableList(options.namespaces).isEmpty();
        String applicationId = options.applicationId;
        String namespace;
        // Without namespaces the key derives from the application id alone.
        if (empty) {
            namespace = AppIdKeys.keyFor(applicationId);
        } else {
            List namespaces = Collections.unmodifiableList(options.namespaces);
            if (applicationId == null) {
                NullChecks.fail("applicationId cannot be null");
                throw null;
            }
            if (namespaces == null) {
                NullChecks.fail("namespaces cannot be null");
                throw null;
            }
            namespace = new NamespacedAppId(applicationId, namespaces).toKey();
        }
        this.mediator = new ConfigMediator(this);
        // The application-wide context is kept in place of the one passed in, so the holder does
        // not keep a short-lived context such as an Activity alive.
        this.context = context.getApplicationContext();
        Checks.checkNotEmpty(namespace);
        this.applicationNamespace = namespace;
        this.config = options;
        this.callbacks = callbacks;
    }
}

/*
 * Keeps only the application context of the given context and stores both optional times as
 * passed. When a CollectionSettings is supplied, it copies that object's enabled flag, timestamp,
 * session id and optional extras flag.
 */
package app.core;

import android.content.Context;
import android.os.BaseBundle;
import kotlin.jvm.internal.Intrinsics;

// Holds data collection settings, taken from the given settings when present.

public final class CollectionConfig {

    public boolean collectionEnabled;

    public final  Context appContext;

    public final Long startTime;
    public final Long endTime;

    public CollectionSettings settings;
    public long timestamp;
    public String sessionId;

    public Boolean defaultEnabled;

    public CollectionConfig(final  Context app, final CollectionSettings settings, final Long value, Long valueTo) {

        // Stays true when settings is null; otherwise it is overwritten below.
        this.collectionEnabled = true;

        // A null context throws here, before any field beyond the flag is set.
        Intrinsics.checkNotNull(app);
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.startTime = value;
        this.endTime = valueTo;


        if (settings != null) {
            this.settings = settings;

            this.collectionEnabled = settings.enabled;
            this.timestamp = settings.timestamp;
            this.sessionId = settings.sessionId;

            BaseBundle bundle = settings.extras;
            // Without extras, defaultEnabled stays null. With extras, a missing key reads as true,
            // so an empty bundle gives TRUE.
            if (bundle != null) {
                Boolean valueOf = bundle.getBoolean("dataCollectionDefaultEnabled", true);
                this.defaultEnabled = valueOf;
            }
        }
    }
}

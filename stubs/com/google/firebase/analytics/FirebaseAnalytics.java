// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): records the events,
// user id and properties it is given; sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import app.core.AnalyticsManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    public String userId;
    /** The measurement SDK's manager behind this instance (its tasks run on its own worker). */
    public volatile AnalyticsManager delegate;

    public static FirebaseAnalytics getInstance(Context context) {
        if (INSTANCE.delegate == null) INSTANCE.delegate = AnalyticsManager.getInstance(context, null);
        return INSTANCE;
    }

    public synchronized void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params);
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }
}

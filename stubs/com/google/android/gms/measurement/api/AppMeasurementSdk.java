// Stand-in for Google Analytics for Firebase's measurement API (play-services-measurement-api
// AppMeasurementSdk): wraps the analytics manager and sends nothing.
package com.google.android.gms.measurement.api;

import app.core.AnalyticsManager;

public class AppMeasurementSdk {
    public final AnalyticsManager manager;

    public AppMeasurementSdk(AnalyticsManager manager) {
        this.manager = manager;
    }
}

/*
 * A Runnable that carries one of three deferred analytics actions and picks one by type when run.
 * Type 0 updates the stored screen name and ScreenInfo on the MeasurementState reached through a
 * StateHolder owner. Type 1 forwards the timestamp, a value and two strings to an EventSink. Any
 * other type removes the screen keys from a Bundle, builds a screen_view bundle from it and passes
 * that, with two ScreenInfo objects, to an AnalyticsHost. The general constructor takes type from
 * its caller, while the Bundle constructor always sets it to 2.
 */
package app.core;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenEventTask implements Runnable {
    public final int type;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    /**
     * The payload fields are untyped and run casts them per type, so a wrong owner or payload only
     * fails with ClassCastException when the task runs.
     */
    public final long timestamp;
    public final Object owner;

    public ScreenEventTask(Object owner, String primary, String secondary, Object extra, long timestamp, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    public ScreenEventTask(AnalyticsHost owner, Bundle bundle, ScreenInfo firstScreen, ScreenInfo secondScreen, long timestamp) {
        this.type = 2;
        this.primary = bundle;
        this.secondary = firstScreen;
        this.extra = secondScreen;
        this.timestamp = timestamp;
        // A null host fails here at construction instead of later inside run.
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object owner = this.owner;
        Object primary = this.primary;
        switch (type) {
            case 0:
                {
                    String name = (String) secondary;
                    MeasurementState state = ((StateHolder) owner).a;
                    String screenClass = (String) primary;
                    // With no screen class, the stored ScreenInfo is cleared, and the name is
                    // replaced only when none is stored or it already equals the new one, so a
                    // different stored name is kept.
                    if (screenClass == null) {
                        state.W().o1();
                        String current = state.b0;
                        if (current == null || current.equals(name)) {
                            state.b0 = name;
                            state.a0 = null;
                        }
                    } else {
                        String screenName = (String) extra;
                        // With a class given, a ScreenInfo is built from the timestamp, screen
                        // name and class, and both the name and the info are set whatever name was
                        // stored before.
                        ScreenInfo screenInfo = new ScreenInfo(this.timestamp, screenName, screenClass);
                        state.W().o1();
                        String current = state.b0;
                        if (current != null) {
                            current.equals(name);
                        }
                        state.b0 = name;
                        state.a0 = screenInfo;
                    }
                    return;
                }
            case 1:
                {
                    EventSink eventSink = (EventSink) owner;
                    String first = (String) primary;
                    String second = (String) secondary;
                    Object value = this.extra;
                    eventSink.y1(this.timestamp, value, first, second);
                    return;
                }
            default:
                {
                    Bundle bundle = (Bundle) primary;
                    // The keys are removed from the caller's own bundle object before the
                    // screen_view bundle is built from it.
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                    AnalyticsHost analyticsHost = (AnalyticsHost) owner;
                    x0d eventBuilder = ((AnalyticsService) analyticsHost.a).D;
                    AnalyticsService.f(eventBuilder);
                    int shift = 6 >> 0;
                    Bundle screenView = eventBuilder.y1("screen_view", bundle, null, false);
                    // secondary and extra hold the firstScreen and secondScreen from the Bundle
                    // constructor, in that order.
                    analyticsHost.t1((ScreenInfo) secondary, (ScreenInfo) extra, this.timestamp, true, screenView);
                    return;
                }
        }
    }
}

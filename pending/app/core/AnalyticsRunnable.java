/*
 * Sends one player analytics event, chosen by kind, through the collector reached from the
 * request's target. Most constructors fix kind: the (request, int, long) form gives 3, the
 * (request, String, long, long) form gives 0 and the (request, long, int) form gives 4. The
 * (request, Serializable, int) form takes kind from its caller. None of them stores its other
 * arguments. On run, target is cast to PlayerEventSink and then PlayerListener to reach
 * owner.analytics, which receives an event code and an EventCallback.
 */
package app.core;

import java.io.Serializable;

public final class AnalyticsRunnable implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 send codes 1016, 1030 and 1019 and 3 sends 1018. Any
     * other value, including the 4 set by the last constructor, falls to the default branch and
     * sends 1021.
     */
    public final int kind;
    public final FetchRequest request;

    public AnalyticsRunnable(FetchRequest request, int index, long value) {
        this.kind = 3;
        this.request = request;
    }

    public AnalyticsRunnable(FetchRequest request, Serializable data, int kind) {
        this.kind = kind;
        this.request = request;
    }

    public AnalyticsRunnable(FetchRequest request, String label, long value, long extra) {
        this.kind = 0;
        this.request = request;
    }

    @Override
    public final void run() {
        int i = this.kind;
        FetchRequest fetchRequest = this.request;
        switch (i) {
            case 0: {
                // The target must be a PlayerListener, since the double cast throws
                // ClassCastException for any other type.
                PlayerEventSink sink = (PlayerEventSink) fetchRequest.target;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsCollector collector = ((PlayerListener) sink).owner.analytics;
                // Kinds 0 to 2 stamp the event with the collector's currentEventTime.
                collector.sendEvent(collector.currentEventTime(), 1016, new EventCallback(20));
                break;
            }
            case 1: {
                PlayerEventSink sink = (PlayerEventSink) fetchRequest.target;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsCollector collector = ((PlayerListener) sink).owner.analytics;
                collector.sendEvent(collector.currentEventTime(), 1030, new EventCallback(2));
                break;
            }
            case 2: {
                PlayerEventSink sink = (PlayerEventSink) fetchRequest.target;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsCollector collector = ((PlayerListener) sink).owner.analytics;
                collector.sendEvent(collector.currentEventTime(), 1019, new EventCallback(8));
                break;
            }
            case 3: {
                PlayerEventSink sink = (PlayerEventSink) fetchRequest.target;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsCollector collector = ((PlayerListener) sink).owner.analytics;
                // Kind 3 and the default branch stamp the event with the time computed for the
                // period queue's readingPeriod rather than with currentEventTime.
                collector.sendEvent(collector.eventTimeFor((MediaPeriodId) collector.periodQueue.readingPeriod), 1018, new EventCallback(26));
                break;
            }
            default: {
                PlayerEventSink sink = (PlayerEventSink) fetchRequest.target;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsCollector collector = ((PlayerListener) sink).owner.analytics;
                collector.sendEvent(collector.eventTimeFor((MediaPeriodId) collector.periodQueue.readingPeriod), 1021, new EventCallback(27));
                break;
            }
        }
    }

    public AnalyticsRunnable(FetchRequest request, long value, int index) {
        this.kind = 4;
        this.request = request;
    }
}

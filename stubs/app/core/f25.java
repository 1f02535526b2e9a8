// Stands in for media3's MediaMetricsListener (shrunk): hands each event to the platform playback session (API 31).
package app.core;

/**
 * Forwards each platform metrics event it is given to the held PlaybackSession, building none from
 * player callbacks as media3's listener does.
 */
@android.annotation.TargetApi(31)
public class f25 {
    public final android.media.metrics.PlaybackSession session;

    public f25(android.media.metrics.PlaybackSession session) {
        this.session = session;
    }

    public void i(android.media.metrics.TrackChangeEvent event) {
        session.reportTrackChangeEvent(event);
    }

    public void f(android.media.metrics.NetworkEvent event) {
        session.reportNetworkEvent(event);
    }

    public void g(android.media.metrics.PlaybackErrorEvent event) {
        session.reportPlaybackErrorEvent(event);
    }

    public void e(android.media.metrics.PlaybackMetrics metrics) {
        session.reportPlaybackMetrics(metrics);
    }

    public void h(android.media.metrics.PlaybackStateEvent event) {
        session.reportPlaybackStateEvent(event);
    }
}

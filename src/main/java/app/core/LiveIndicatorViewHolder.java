/*
 * Keeps a live text label and a dot in step with a remote media session. The constructor tints the
 * dot from the expanded-controller style and hides both views. attach registers this object as a
 * listener on the current session, and detach removes it and clears the session. Attach, detach,
 * start and each timestamp tick rerun updateIndicatorVisibility. The controller supplies the
 * position and duration used to decide whether the dot shows.
 */
package app.core;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tv.iptvtitan.app.R;

public final class LiveIndicatorViewHolder extends PlaybackStateHandler implements TimestampListener {
    public final CastProgressSource controller;
    public final TextView liveIndicatorText;
    public final ImageView liveIndicatorDot;

    public LiveIndicatorViewHolder(View view, CastProgressSource playbackController) {
        this.liveIndicatorText = (TextView) view.findViewById(R.id.live_indicator_text);
        this.liveIndicatorDot = (ImageView) view.findViewById(R.id.live_indicator_dot);
        this.controller = playbackController;
        TypedArray obtainStyledAttributes = this.liveIndicatorDot.getContext().obtainStyledAttributes(null, CastStyleables.EXPANDED_CONTROLLER, R.attr.castExpandedControllerStyle, R.style.CastExpandedController);
        // The attribute array is recycled right after its one read; a missing attribute yields 0.
        int resourceId = obtainStyledAttributes.getResourceId(13, 0);
        obtainStyledAttributes.recycle();
        int color = this.liveIndicatorDot.getContext().getResources().getColor(resourceId);
        this.liveIndicatorDot.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Both views start hidden, since 8 is View.GONE.
        this.liveIndicatorText.setVisibility(8);
        this.liveIndicatorDot.setVisibility(8);
    }

    @Override // app.core.TimestampListener
    public final void onTimestamp(long j) {
        updateIndicatorVisibility();
    }

    @Override // app.core.PlaybackStateHandler
    public final void start() {
        updateIndicatorVisibility();
    }

    @Override // app.core.PlaybackStateHandler
    public final void attach(MediaSession mediaSession) {
        super.attach(mediaSession);
        // The session is read after super.attach, so the listener goes on whatever session that
        // call leaves in currentSession.
        RemoteMediaClient connection = this.currentSession;
        if (connection != null) {
            connection.addListener(this);
        }
        updateIndicatorVisibility();
    }

    @Override // app.core.PlaybackStateHandler
    public final void detach() {
        RemoteMediaClient connection = this.currentSession;
        if (connection != null) {
            // The listener is removed before the field is cleared, so it comes off the same
            // session it was added to.
            connection.removeListener(this);
        }
        this.currentSession = null;
        updateIndicatorVisibility();
    }

    public final void updateIndicatorVisibility() {
        boolean z;
        RemoteMediaClient connection = this.currentSession;
        ImageView imageView = this.liveIndicatorDot;
        View view = this.liveIndicatorText;
        // Hides both views whenever there is no session, the session is not both connected and
        // ready, or the content is not live.
        if (connection == null || !connection.isConnected() || !connection.isReady() || !connection.isLiveStream()) {
            view.setVisibility(8);
            imageView.setVisibility(8);
            return;
        }
        // Live content shows the dot when isLiveAt holds for position plus duration. The text is
        // always shown once ready.
        CastProgressSource playbackController = this.controller;
        long position = playbackController.getPosition();
        z = playbackController.isLiveAt(playbackController.getDuration() + position);
        view.setVisibility(0);
        // The dot is VISIBLE (0) only when isLiveAt is true and GONE otherwise; for example,
        // position 30000 with duration 5000 asks isLiveAt(35000).
        imageView.setVisibility(true != z ? 8 : 0);
        // This runs on every live update, including each timestamp tick.
        CastAnalytics.log(CastEventType.CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT);
    }
}

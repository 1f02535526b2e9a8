/*
 * Drives a single play, pause or stop image button for a cast session. The handler lifecycle calls
 * attach, start, reset and detach. Each refresh reads the current remote media client and either
 * shows an icon with its spoken label or sets the button's enabled state. It also remembers
 * whether the button had accessibility focus, so a changed icon can be announced.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import tv.iptvtitan.app.R;
import android.content.Context;

public final class PlaybackButtonController extends PlaybackStateHandler {
    public final ImageView button;
    public final Drawable pauseDrawable;
    public final String pauseLabel;
    public final Drawable playDrawable;
    public final String playLabel;
    public final Drawable stopDrawable;
    public final String stopLabel;
    /**
     * Captured in setButtonEnabled and read by showButton. It starts false, so no announcement is
     * sent before the first capture.
     */
    public boolean wasAccessibilityFocused = false;

    public PlaybackButtonController(ImageView imageView, Context context, Drawable drawable, Drawable drawable2, Drawable drawable3) {
        this.button = imageView;
        this.playDrawable = drawable;
        this.pauseDrawable = drawable2;
        this.stopDrawable = drawable3;
        this.playLabel = context.getString(R.string.cast_play);
        this.pauseLabel = context.getString(R.string.cast_pause);
        this.stopLabel = context.getString(R.string.cast_stop);
        imageView.setEnabled(false);
    }

    /**
     * The argument is inverted: true disables the button and false enables it, and the view is
     * made visible either way.
     */
    public final void setButtonEnabled(boolean z) {
        ImageView imageView = this.button;
        // Focus is captured before the state changes, so a later showButton knows whether to
        // announce.
        this.wasAccessibilityFocused = imageView.isAccessibilityFocused();
        imageView.setVisibility(0);
        imageView.setEnabled(!z);
    }

    public final void showButton(Drawable drawable, String str) {
        ImageView imageView = this.button;
        // Compared before the drawable is replaced: the event is sent only when the icon actually
        // changes and the button had focus.
        boolean equals = drawable.equals(imageView.getDrawable());
        imageView.setImageDrawable(drawable);
        imageView.setContentDescription(str);
        imageView.setVisibility(0);
        imageView.setEnabled(true);
        if (equals || !this.wasAccessibilityFocused) {
            return;
        }
        // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
        imageView.sendAccessibilityEvent(8);
    }

    @Override // app.core.PlaybackStateHandler
    public final void attach(MediaSession mediaSession) {
        super.attach(mediaSession);
        updateState();
    }

    @Override // app.core.PlaybackStateHandler
    public final void detach() {
        this.button.setEnabled(false);
        this.currentSession = null;
    }

    @Override // app.core.PlaybackStateHandler
    public final void reset() {
        setButtonEnabled(true);
    }

    @Override // app.core.PlaybackStateHandler
    public final void start() {
        updateState();
    }

    public final void updateState() {
        RemoteMediaClient connection = this.currentSession;
        // No client or no session disables the button and leaves the icon and label as they were.
        if (connection == null || !connection.hasSession()) {
            this.button.setEnabled(false);
            return;
        }
        // Order matters: playing is checked first, then buffering, paused and idle. While playing,
        // a live stream shows stop instead of pause.
        if (connection.isPlaying()) {
            if (connection.isLiveStream()) {
                showButton(this.stopDrawable, this.stopLabel);
                return;
            } else {
                showButton(this.pauseDrawable, this.pauseLabel);
                return;
            }
        }
        if (connection.isBuffering()) {
            setButtonEnabled(false);
            return;
        }
        if (connection.isPaused()) {
            showButton(this.playDrawable, this.playLabel);
        } else if (connection.isIdle()) {
            setButtonEnabled(true);
        }
    }
}

/*
 * Keeps a text view in step with a cast media session: mode 0 shows the current playback position,
 * any other mode shows the stream duration. attach registers the updater as a progress listener on
 * the session, and detach removes it and clears currentSession. Each path ends in updateText,
 * which redraws from whatever session is current. Until a session with media is attached, the view
 * shows the invalid-duration placeholder string.
 */
package app.core;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;

import tv.iptvtitan.app.R;

public final class DurationTextUpdater extends MediaUiController implements ProgressListener {
    public final TextView textView;
    public final StreamInfo stream;
    /**
     * Only updateText behaves differently by mode; the other methods run the same code in both
     * branches.
     */
    public final int mode;

    public DurationTextUpdater(TextView textView, StreamInfo stream, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.stream = stream;
        textView.setText(textView.getContext().getString(R.string.cast_invalid_stream_duration_text));
    }

    @Override
    public final void onMetadataUpdated(long timeMillis) {
        switch (mode) {
            case 0 -> updateText();
            default -> updateText();
        }
    }

    @Override
    public final void start() {
        switch (mode) {
            case 0 -> updateText();
            default -> updateText();
        }
    }

    @Override
    public final void attach(MediaSession session) {
        switch (mode) {
            case 0 -> {
                super.attach(session);
                // currentSession is set by super.attach, so it is checked after that call; a null
                // session gets no listener, but the placeholder text is still drawn.
                if (currentSession != null) {
                    currentSession.addProgressListener(this);
                }
                updateText();
            }
            default -> {
                super.attach(session);
                if (currentSession != null) {
                    currentSession.addProgressListener(this);
                }
                updateText();
            }
        }
    }

    @Override
    public final void detach() {
        switch (mode) {
            case 0 -> {
                if (currentSession != null) {
                    currentSession.removeProgressListener(this);
                }
                // Clearing the session before updateText sends it into the placeholder branch.
                currentSession = null;
                updateText();
            }
            default -> {
                if (currentSession != null) {
                    currentSession.removeProgressListener(this);
                }
                currentSession = null;
                updateText();
            }
        }
    }

    public final void updateText() {
        switch (mode) {
            case 0 -> {
                if (currentSession == null || !currentSession.hasMediaSession()) {
                    textView.setText(textView.getContext().getString(R.string.cast_invalid_stream_duration_text));
                } else if (currentSession.isLiveStream() && stream.getSeekableRange() == null) {
                    // A live stream with no seekable range has no position to show, so the view is
                    // hidden (8 is View.GONE).
                    textView.setVisibility(8);
                } else {
                    // Visibility is set back to VISIBLE here because the live-stream branch may
                    // have hidden the view earlier.
                    textView.setVisibility(0);
                    long streamPosition = stream.getPosition();
                    TextView parentView = textView;
                    StreamInfo stream = this.stream;
                    // Shows the start offset plus the position, both taken from stream; for
                    // example, offset 60000 and position 5000 format the value 65000.
                    parentView.setText(stream.formatTime(stream.getStartOffset() + streamPosition));
                }
            }
            default -> {
                if (currentSession == null || !currentSession.hasMediaSession()) {
                    textView.setText(textView.getContext().getString(R.string.cast_invalid_stream_duration_text));
                    return;
                }
                TextView parentView = textView;
                long streamDuration = currentSession.getStreamDuration();
                // When the session reports MediaInfo.N as the stream duration, the content
                // duration is shown instead.
                if (streamDuration == MediaInfo.N) {
                    streamDuration = this.currentSession.getContentDuration();
                }
                StreamInfo stream = this.stream;
                parentView.setText(stream.formatTime(streamDuration));
            }
        }
    }
}

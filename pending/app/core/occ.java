/*
 * Keeps a cast captions button in step with the remote media client. The button starts disabled,
 * and f enables it only when the current media has a suitable track. f runs on session start and
 * from b(). c and e disable the button, and e also drops the client reference a. The two content
 * descriptions loaded in the constructor let accessibility services announce which state the
 * button is in.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import java.util.Iterator;
import java.util.List;

import tv.iptvtitan.app.R;

public final class occ extends u0b {
    public final ImageView b;
    public final String c;
    public final String d;

    @Override
    public final void b() {
        this.f();
    }

    @Override
    public final void c() {
        this.b.setEnabled(false);
    }

    @Override
    public final void d(eo0 session) {
        super.d(session);
        this.b.setEnabled(true);
        this.f();
    }

    @Override
    public final void e() {
        this.b.setEnabled(false);
        this.a = null;
    }

    public final void f() {
        fb8 remoteMediaClient = this.a;
        View button = this.b;
        // This needs a client for which k() returns true and media info with a non-empty track
        // list; any other case falls through to the disabled state at the end.
        if (remoteMediaClient != null && remoteMediaClient.k()) {
            MediaInfo mediaInfo = remoteMediaClient.f();
            if (mediaInfo != null) {
                List list = mediaInfo.f;
                if (list != null && !list.isEmpty()) {
                    Iterator it = list.iterator();
                    int audioTracks = 0;
                    // captions are offered for a text track or for more than one audio track
                    boolean found = false;
                    while (it.hasNext()) {
                        int type = ((MediaTrack) it.next()).b;
                        if (type == 2) {
                            audioTracks++;
                            if (audioTracks > 1) {
                                found = true;
                                break;
                            }
                        } else if (type == 1) {
                            found = true;
                            break;
                        }
                    }
                    // Even with suitable tracks, the button stays disabled while q() returns true.
                    if (found && !remoteMediaClient.q()) {
                        button.setEnabled(true);
                        button.setContentDescription(this.c);
                        return;
                    }
                }
            }
        }
        button.setEnabled(false);
        button.setContentDescription(this.d);
    }

    public occ(ImageView captionsButton, kw2 castContext) {
        this.b = captionsButton;
        this.c = castContext.getString(R.string.cast_closed_captions);
        this.d = castContext.getString(R.string.cast_closed_captions_unavailable);
        // The button starts disabled, so it cannot be used before a session is attached.
        captionsButton.setEnabled(false);
    }
}

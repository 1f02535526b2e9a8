// Stands in for Compose's ContentCaptureSessionCompat (ui's coreshims; its constructor is private there) as the
// decompiled content-capture lambda builds it: the platform session and the view it belongs to.
package app.core;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class CaptureSessionHolder {
    public final ContentCaptureSession session;
    public final View view;

    public CaptureSessionHolder(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}

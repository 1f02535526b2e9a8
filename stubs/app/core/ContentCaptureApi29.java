// Stands in for Compose's ViewCompatShims.Api29Impl (ui's coreshims, package-private there) as the decompiled
// content-capture lambda calls it (API 29+).
package app.core;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureApi29 {
    private ContentCaptureApi29() {
    }

    /** The view's content capture session, null when content capture is off. */
    public static ContentCaptureSession getSession(View view) {
        return view.getContentCaptureSession();
    }
}

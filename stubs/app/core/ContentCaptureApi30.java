// Stands in for Compose's ViewCompatShims.Api30Impl (ui's coreshims, package-private there) as the decompiled
// content-capture lambda calls it: marks a view important for content capture (API 30+).
package app.core;

import android.view.View;

public final class ContentCaptureApi30 {
    private ContentCaptureApi30() {
    }

    /** View.setImportantForContentCapture(IMPORTANT_FOR_CONTENT_CAPTURE_YES). */
    public static void enable(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}

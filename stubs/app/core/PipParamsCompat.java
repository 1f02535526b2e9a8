// Stands in for the shrunk API-26 helpers PipUtils goes through for PictureInPictureParams: prepare() is the
// helper's class check (nothing to do here), newBuilder() a new PictureInPictureParams.Builder.
package app.core;

import android.app.PictureInPictureParams;

public final class PipParamsCompat {
    private PipParamsCompat() {
    }

    public static void prepare() {
    }

    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }
}

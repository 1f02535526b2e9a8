package app.core;

import android.app.PictureInPictureParams;
import android.os.Build;

/**
 * What a PiP effect returns after it set the activity's PiP params (kind 0: with a source rect, kind 1: without):
 * leaving the screen switches auto-enter off again (API 31+), so the app no longer enters PiP on its own once the
 * player is gone. Failures from the activity are swallowed, as where the params are set.
 */
public final class PipDisposeHandle implements DisposeHandle {
    public final HostActivity activity;
    public final int kind;

    public PipDisposeHandle(HostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                this.activity.setPictureInPictureParams(new PictureInPictureParams.Builder().setAutoEnterEnabled(false).build());
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}

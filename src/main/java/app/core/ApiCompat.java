/*
 * Static helpers around newer Android framework calls on text layout, picture-in-picture state,
 * scroll velocity and editor input.
 */
package app.core;

import android.app.PictureInPictureUiState;
import android.os.Build;
import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ApiCompat {
    /**
     * There is no version check here, so callers must be on a platform level that provides this
     * method.
     */
    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    /**
     * The SDK_INT checks decide which PictureInPictureUiState queries are made: both at level 35
     * and above, isStashed alone from 31, and none below. Every branch returns new ErrorKey(4).
     */
    public static ErrorKey createPipParams(PictureInPictureUiState pictureInPictureUiState) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            Object obj = ErrorKey.DEFAULT_KEY;
            pictureInPictureUiState.isStashed();
            pictureInPictureUiState.isTransitioningToPip();
            return new ErrorKey(4);
        } else if (i >= 31) {
            Object obj2 = ErrorKey.DEFAULT_KEY;
            pictureInPictureUiState.isStashed();
            return new ErrorKey(4);
        } else {
            return new ErrorKey(4);
        }
    }

    /**
     * A LinkageError, such as a missing method on an older runtime, is caught, so the call then
     * has no effect.
     */
    public static void setContentVelocity(NestedScrollView nestedScrollView, float f) {
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError unused) {
        }
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}

package app.core;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import kotlin.jvm.functions.Function0;

/**
 * The picture-in-picture mode listener of the player screens' PiP effect (ActionContinuation case 18,
 * removed again by DisposeAction case 26). It keeps the screen's PiP-mode state in step with the
 * activity: entering PiP clears the pending PiP request and hands over to the PiP controls, leaving
 * PiP runs the screen's pause action.
 */
public final class PipListener implements Consumer<PictureInPictureModeChangedInfo> {
    public final Function0 onPause;
    public final Function0 onPipControl;
    public final MutableValue pipModeState;
    public final MutableValue pipRequestState;

    public PipListener(Function0 onPause, Function0 onPipControl, MutableValue pipModeState, MutableValue pipRequestState) {
        this.onPause = onPause;
        this.onPipControl = onPipControl;
        this.pipModeState = pipModeState;
        this.pipRequestState = pipRequestState;
    }

    @Override
    public void accept(PictureInPictureModeChangedInfo info) {
        boolean inPip = info.isInPictureInPictureMode();
        pipModeState.setValue(Boolean.valueOf(inPip));
        if (inPip) {
            pipRequestState.setValue(Boolean.FALSE);
            if (onPipControl != null) {
                onPipControl.invoke();
            }
        } else if (onPause != null) {
            onPause.invoke();
        }
    }
}

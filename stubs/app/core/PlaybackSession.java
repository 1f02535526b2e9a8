// Stands in for foundation's internal text-field state (LegacyTextFieldState) under the name the decompiled bags
// use (ComposeLambda3 case 8 passes it to a composable whose body is in no file; ScreenContentLambda's text-field
// cases set its touch mode, handle state and selection handles).
package app.core;

public class PlaybackSession {
    public boolean touchMode = true, showSelectionHandles;
    public Object handleState;

    public void setTouchMode(boolean touchMode) {
        this.touchMode = touchMode;
    }

    public void setHandleState(Object handleState) {
        this.handleState = handleState;
    }

    public void showSelectionHandles(boolean show) {
        this.showSelectionHandles = show;
    }
}

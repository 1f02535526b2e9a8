/*
 * Animation listener for a controller dialog's overlay list, where mode selects the behavior. Mode
 * 0 acts on end: it clears the member snapshots, ends the animating flag and replays any layout
 * update deferred during the animation. Other modes act on start: they stamp overlay items and
 * schedule the dialog's delayed task. The private hooks and onAnimationRepeat do nothing.
 */
package app.core;

import android.view.animation.Animation;

import androidx.mediarouter.app.OverlayListView;

import java.util.ArrayList;

public final class OverlayAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final ControllerDialog owner;

    public OverlayAnimationListener(ControllerDialog mediaRouteControllerDialog, int i) {
        this.mode = i;
        this.owner = mediaRouteControllerDialog;
    }

    private final void onFadeInAnimation(Animation animation) {
    }

    private final void onFadeOutAnimation(Animation animation) {
    }

    private final void onSlideInAnimation(Animation animation) {
    }

    private final void onSlideOutAnimation(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                ControllerDialog mediaRouteControllerDialog = this.owner;
                mediaRouteControllerDialog.previousMembers = null;
                mediaRouteControllerDialog.currentMembers = null;
                mediaRouteControllerDialog.isAnimating = false;
                // An update requested mid-animation waits in hasPendingUpdate. The flag is cleared
                // before updateLayout, so the deferred update runs once.
                if (mediaRouteControllerDialog.hasPendingUpdate) {
                    mediaRouteControllerDialog.hasPendingUpdate = false;
                    mediaRouteControllerDialog.updateLayout(true);
                }
                // The list is re-enabled only after the snapshots are cleared and any deferred
                // layout has run.
                mediaRouteControllerDialog.overlayListView.setEnabled(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
                break;
            default:
                ControllerDialog mediaRouteControllerDialog = this.owner;
                OverlayListView overlayListView = mediaRouteControllerDialog.overlayListView;
                ArrayList arrayList = overlayListView.mOverlayObjects;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    OverlayItem overlayItem = (OverlayItem) arrayList.get(i);
                    // Items that have already started keep their original start time, so only
                    // newly added items get the list's current drawing time.
                    if (!overlayItem.isAnimationStarted) {
                        overlayItem.startTime = overlayListView.getDrawingTime();
                        overlayItem.isAnimationStarted = true;
                    }
                }
                // The dialog's delayed task fires animationDelayMs after the animation starts.
                mediaRouteControllerDialog.overlayListView.postDelayed(mediaRouteControllerDialog.delayedTask, mediaRouteControllerDialog.animationDelayMs);
                break;
        }
    }
}

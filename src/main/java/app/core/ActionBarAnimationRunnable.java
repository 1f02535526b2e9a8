/*
 * Runnable that restarts a vertical animation on the layout's d view, picking the target position
 * from the type fixed at construction. It keeps the new animator in U with listener V so the
 * layout can reach the running animation.
 */
package app.core;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimationRunnable implements Runnable {
    public final int type;
    public final ActionBarOverlayLayout layout;

    public ActionBarAnimationRunnable(ActionBarOverlayLayout layout, int i) {
        this.type = i;
        this.layout = layout;
    }

    // type 0 slides the action bar back in, any other type slides it out by its height
    @Override
    public final void run() {
        int i = this.type;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        switch (i) {
            case 0:
                // b() is called before each new animate() chain, in both branches, before U is
                // overwritten.
                actionBarOverlayLayout.b();
                actionBarOverlayLayout.U = actionBarOverlayLayout.d.animate().translationY(0.0f).setListener(actionBarOverlayLayout.V);
                return;
            default:
                actionBarOverlayLayout.b();
                // The target is the negative height, so d moves up by its full size; for example,
                // a d height of 56 gives translationY -56.
                actionBarOverlayLayout.U = actionBarOverlayLayout.d.animate().translationY(-actionBarOverlayLayout.d.getHeight()).setListener(actionBarOverlayLayout.V);
                return;
        }
    }
}

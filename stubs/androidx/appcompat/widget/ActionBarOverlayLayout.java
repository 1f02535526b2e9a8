// Stands in for appcompat's ActionBarOverlayLayout (appcompat is not served) under its shrunk members, as
// ActionBarAnimationRunnable slides the bar: d = the action bar container, U = its running animator, V = the
// animator's listener, b() = haltActionBarHideOffsetAnimations (cancels the running animator).
package androidx.appcompat.widget;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ActionBarOverlayLayout {
    public View d;
    public ViewPropertyAnimator U;
    public Animator.AnimatorListener V;

    public void b() {
        if (U != null) U.cancel();
    }
}

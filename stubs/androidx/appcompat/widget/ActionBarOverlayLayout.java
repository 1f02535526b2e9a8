// Stands in for appcompat's ActionBarOverlayLayout (appcompat is served, but its members are private under other names than the shrunk ones the code reads): the action bar view, its animator and listener.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public View d;
    public ViewPropertyAnimator U;
    public Animator.AnimatorListener V;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    public final void b() {
        if (U != null) U.cancel();
    }
}

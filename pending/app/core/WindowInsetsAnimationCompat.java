/*
 * Wraps a window insets animation in an implementation chosen by platform version, and installs
 * insets animation callbacks on a view. From API 30 both the animation and the callback go through
 * Api30AnimationImpl. Below that, a LegacyAnimationImpl is built, and the callback is wrapped in a
 * CompatInsetsCallback that is stored in a view tag.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import app.core.j41;
import tv.iptvtitan.app.R;

public final class WindowInsetsAnimationCompat {
    public AnimationState impl;

    public WindowInsetsAnimationCompat(int i, Interpolator interpolator, long j) {
        AnimationState animationState;
        if (Build.VERSION.SDK_INT >= 30) {
            animationState = new Api30AnimationImpl(AnimationFactory.create(i, interpolator, j));
        } else {
            animationState = new LegacyAnimationImpl(i, interpolator, j);
        }
        this.impl = animationState;
    }

    public static void setInsetsCallback(View view, j41 callback) {
        CompatInsetsCallback compatInsetsCallback;
        if (Build.VERSION.SDK_INT >= 30) {
            Api30AnimationImpl.setCallback(view, callback);
            return;
        }
        PathInterpolator pathInterpolator = LegacyAnimationImpl.INTERPOLATOR;
        if (callback != null) {
            compatInsetsCallback = new CompatInsetsCallback(view, callback);
        } else {
            compatInsetsCallback = null;
        }
        view.setTag(R.id.tag_window_insets_animation_callback, compatInsetsCallback);
        // The wrapper becomes the view's insets listener only when neither dispatch tag is set. A
        // null callback clears the tag and, under the same condition, clears the listener too.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(compatInsetsCallback);
        }
    }
}

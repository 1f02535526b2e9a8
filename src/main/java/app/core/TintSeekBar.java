/*
 * SeekBar that draws an extra tick-mark drawable held by SeekBarTickHelper. The constructor has
 * the helper read the view's attributes. State changes and state jumps are forwarded to the tick
 * drawable, and onDraw paints the ticks after the normal bar.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import tv.iptvtitan.app.R;

public class TintSeekBar extends SeekBar {
    public final SeekBarTickHelper tintHelper;

    public TintSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ThemeCheck.verify(this, getContext());
        SeekBarTickHelper helper = new SeekBarTickHelper(this);
        this.tintHelper = helper;
        helper.readAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTickHelper helper = this.tintHelper;
        View view = helper.view;
        Drawable drawable = helper.tickMark;
        // An absent or stateless tick drawable has nothing to update.
        if (drawable == null || !drawable.isStateful()) {
            return;
        }
        // Drawable.setState returns true only when the appearance changed, so the view is
        // invalidated only then.
        if (drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.tintHelper.tickMark;
        if (drawable != null) {
            // Ends any running state transition on the tick so it shows its final look at once.
            drawable.jumpToCurrentState();
        }
    }

    public final synchronized void onDraw(Canvas canvas) {
        // Ticks are drawn after super.onDraw, so they paint over what SeekBar has already drawn.
        super.onDraw(canvas);
        this.tintHelper.drawTickMarks(canvas);
    }
}

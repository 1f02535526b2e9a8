// Stands in for appcompat's package-private AppCompatSeekBarHelper: reads the tick-mark drawable and draws the ticks.
package app.core;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for AppCompat's AppCompatSeekBarHelper (appcompat 1.7.0 is served; that class is package-private): reads the tick-mark
 * drawable and draws one tick per step of the bar, as AppCompat does.
 */
public final class SeekBarTickHelper {
    public final SeekBar view;
    public Drawable tickMark;

    public SeekBarTickHelper(SeekBar view) {
        this.view = view;
    }

    public void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.tickMark}, defStyleAttr, 0);
        try {
            Drawable drawable = a.getDrawable(0);
            if (drawable != null) {
                drawable.setCallback(view);
                drawable.setLayoutDirection(view.getLayoutDirection());
                if (drawable.isStateful()) {
                    drawable.setState(view.getDrawableState());
                }
            }
            tickMark = drawable;
        } finally {
            a.recycle();
        }
        view.invalidate();
    }

    public void drawTickMarks(Canvas canvas) {
        Drawable drawable = tickMark;
        int count = view.getMax();
        if (drawable == null || count <= 1) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        drawable.setBounds(-halfW, -halfH, halfW, halfH);
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
        int saveCount = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            drawable.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}

/*
 * Margin layout params with two extra ints. The constructors mirror MarginLayoutParams, and only
 * the copy constructor carries extraMode over.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * extraMode starts at 0 except in the copy constructor.
     */
    public int extraMode = 0;
    public int extraWeight;

    public ExtraLayoutParams(ExtraLayoutParams extraLayoutParams) {
        super((ViewGroup.MarginLayoutParams) extraLayoutParams);
        // Only extraMode is copied, so a copy starts with extraWeight 0 whatever the source held.
        this.extraMode = extraLayoutParams.extraMode;
    }

    public ExtraLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtraLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}

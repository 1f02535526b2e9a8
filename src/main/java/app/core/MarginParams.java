/*
 * Margin layout params whose three constructors pass straight to ViewGroup.MarginLayoutParams:
 * explicit width and height, attributes inflated from XML, or copying existing params.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginParams extends ViewGroup.MarginLayoutParams {
    public MarginParams(int i, int i2) {
        super(i, i2);
    }

    public MarginParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MarginParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}

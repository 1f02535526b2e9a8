/*
 * Span that changes text metrics by amount, applied identically when measuring and when drawing so
 * that both agree.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextScaleSpan extends MetricAffectingSpan {
    public final int mode;
    public final float amount;

    public TextScaleSpan(float amount, int mode) {
        super();
        this.mode = mode;
        this.amount = amount;
    }

    public final void updateMeasureState(TextPaint tp) {
        switch (this.mode) {
            case 0:
                // Mode 0 shifts the baseline by ceil(ascent × amount). Since ascent is negative,
                // an ascent of −20 with amount 0.5 gives a shift of −10, which raises the text.
                // Any other mode adds amount to the horizontal skew instead.
                tp.baselineShift = tp.baselineShift + (int)(float)Math.ceil(tp.ascent() * this.amount);
                return;
            default:
                tp.setTextSkewX(tp.getTextSkewX() + this.amount);
        }
    }

    public final void updateDrawState(TextPaint tp) {
       switch (this.mode) {
            case 0:
                tp.baselineShift = tp.baselineShift + (int)(float)Math.ceil(tp.ascent() * this.amount);
                return;
            default:
                tp.setTextSkewX(tp.getTextSkewX() + this.amount);
        }
    }
}

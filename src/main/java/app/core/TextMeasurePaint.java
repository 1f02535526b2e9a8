/*
 * Wraps a TextPaint set to text size 10; threadPaints offers a separate slot for each thread.
 */
package app.core;

import android.text.TextPaint;

public final class TextMeasurePaint {

    public static final ThreadLocal threadPaints = new ThreadLocal<>();
    public final TextPaint textPaint = new TextPaint();


    public TextMeasurePaint() {
        textPaint.setTextSize(10.0f);
    }
}

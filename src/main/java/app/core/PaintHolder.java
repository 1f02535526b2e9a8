/*
 * One shared Paint with flags 3, which is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG; any change to it
 * affects every user.
 */
package app.core;

import android.graphics.Paint;

public abstract class PaintHolder {
    public static final Paint defaultPaint = new Paint(3);
}

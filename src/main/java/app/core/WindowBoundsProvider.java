/*
 * Declares one lookup of an activity's window bounds plus a shared default constant.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    public static final FontProvider defaultValue = FontProvider.VALUE_2;

    Rect findBounds(Activity activity);
}

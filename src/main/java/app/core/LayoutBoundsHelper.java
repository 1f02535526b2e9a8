/*
 * A single shared instance reports whether a given View is currently showing its layout bounds.
 */
package app.core;

import android.view.View;

public final class LayoutBoundsHelper {
    public static final LayoutBoundsHelper instance = new LayoutBoundsHelper();

    public final boolean isLayoutBoundsVisible(View view) {
        return view.isShowingLayoutBounds();
    }
}

// Stands in for AppCompat's TooltipCompat.Api26Impl (appcompat 1.7.0 is served; that class is package-private): hands the tooltip text on to the
// platform's View.setTooltipText (API 26+).
package app.core;

import android.view.View;

public final class ViewApi26 {
    private ViewApi26() {}

    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}

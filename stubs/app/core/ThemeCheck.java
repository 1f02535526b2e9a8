// Stands in for appcompat's ThemeUtils.checkAppCompatTheme under the name TintSeekBar calls: it checks nothing.
package app.core;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AppCompat's ThemeUtils.checkAppCompatTheme (appcompat 1.7.0 is served, but TintSeekBar calls it ThemeCheck.verify). The real
 * check only logs when a view's theme lacks AppCompat's attributes; this app's views are themed
 * by the project's own attrs, so there is nothing to check here.
 */
public final class ThemeCheck {
    private ThemeCheck() {
    }

    public static void verify(View view, Context context) {
    }
}

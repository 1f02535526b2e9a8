/*
 * Lists the text toolbar actions, each paired with a key from PointerBinder, a string resource for
 * its label and a theme attribute for its icon.
 */
package app.core;

import android.os.Build;

import tv.iptvtitan.app.R;

public enum TextToolbarMenuItem {
    Cut(PointerBinder.I, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(PointerBinder.J, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(PointerBinder.K, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(PointerBinder.L, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * The label is picked once when the enum loads: the app's own string on API 26 and below, the
     * platform one later.
     */
    Autofill(PointerBinder.M, Build.VERSION.SDK_INT <= 26 ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

    public final Object key;
    public final int labelRes;
    public final int iconRes;

    TextToolbarMenuItem(Object obj, int i2, int i3) {
        this.key = obj;
        this.labelRes = i2;
        this.iconRes = i3;
    }
}

// Stands in for appcompat's Toolbar (appcompat is served, but not its shrunk field names that ConfigHolder reads): a view group, as the callers use it (a view that
// finds its back dispatcher).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    /** The shrunk fields that a menu callback (ConfigHolder) reads: a = the menu view, e0 = the menu host's providers,
     * m0 = the outer menu callback. */
    public app.core.ToolbarMenuView a;
    public app.core.ToolbarProviders e0 = new app.core.ToolbarProviders();
    public app.core.MenuModeCallback m0;

    public Toolbar(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}

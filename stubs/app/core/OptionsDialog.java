// Stand-in for a shrunk library options popup (a PopupWindow and the chosen item).
package app.core;

import android.widget.PopupWindow;

public final class OptionsDialog {
    public PopupWindow popup;
    public Object selected;

    public static void select(OptionsDialog dialog, Object item) {
        dialog.selected = item;
    }
}

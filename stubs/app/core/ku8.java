// Stands in for the shrunk name of Compose foundation's SelectionHandleAnchor enum (the constants its callers read).
package app.core;

import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

public final class ku8 {
    public static final SelectionHandleAnchor Left = SelectionHandleAnchor.Left;
    public static final SelectionHandleAnchor Middle = SelectionHandleAnchor.Middle;
    public static final SelectionHandleAnchor Right = SelectionHandleAnchor.Right;

    private ku8() {
    }
}

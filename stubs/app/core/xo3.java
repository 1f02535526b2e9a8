// Stands in for the shrunk name of Compose foundation's text Handle enum (the constants its callers read).
package app.core;

import androidx.compose.foundation.text.Handle;

public final class xo3 {
    public static final Handle Cursor = Handle.Cursor;
    public static final Handle SelectionStart = Handle.SelectionStart;
    public static final Handle SelectionEnd = Handle.SelectionEnd;

    private xo3() {
    }
}

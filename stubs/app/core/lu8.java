// Stands in for the shrunk name of Compose foundation's SelectionHandleInfo (handle, position, anchor, visible);
// its constructor takes an inline Offset, so it is reached through reflection.
package app.core;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import java.lang.reflect.Constructor;

public final class lu8 {
    public final SelectionHandleInfo info;

    public lu8(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        try {
            Constructor<SelectionHandleInfo> c = SelectionHandleInfo.class.getDeclaredConstructor(
                    Handle.class, long.class, SelectionHandleAnchor.class, boolean.class);
            c.setAccessible(true);
            this.info = c.newInstance(handle, position, anchor, visible);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

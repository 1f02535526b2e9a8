// Stands in for a shrunk bag of library helpers: Room's column lookup, Compose's string resources and an icon
// cache.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class p15 {
    private p15() {}

    /** The timer icon built on first use, kept for later passes. */
    public static ImageVector d;

    public static int o(SQLiteStatement stmt, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(stmt, name);
    }

    public static String H(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String G(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String x(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }

    /** The reorderable list's state as CategoryEditorContent makes it: the list's scroll state and its move. */
    public static fd8 C(androidx.compose.foundation.lazy.LazyListState state, zf3 onMove, androidx.compose.runtime.Composer composer) {
        return new fd8(state, onMove);
    }
    /** The M3U account's avatar icon (AccountDetailsContent). */
    public static ImageVector q() {
        return androidx.compose.material.icons.automirrored.filled.PlaylistPlayKt.getPlaylistPlay(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }
}

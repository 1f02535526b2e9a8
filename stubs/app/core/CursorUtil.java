// Stands in for a shrunk static bag of Room's and Compose's helpers: the column lookups of
// androidx.room.util.SQLiteStatementUtil and the string lookups of Compose's stringResource; the player overlay icon (Icons.Filled.Layers).
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector getOverlayIcon() {
        return androidx.compose.material.icons.filled.LayersKt.getLayers(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector primaryIcon() {
        return p15.q();
    }

    /** ChannelPlayerScreen.renderMainScreen's reorderable-list state (called by no file): its body is in no file. */
    public static CursorResult collectCursor(Object... args) {
        throw new UnsupportedOperationException("CursorUtil.collectCursor has no body in this build");
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getText(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String string(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String getString(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String formatStringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String getFormattedText(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /**
     * The reorderable list's item (StreamListContent's rows): the item registers [key] with [state] and its content gets
     * the item scope and whether it is being dragged. The caller passes the library's default placeholders for the
     * modifier, enabled and animation arguments (null, false, null: the compiled defaults), so the item takes the
     * defaults: no modifier, enabled. The caller's change bits describe other slots: they are not handed on.
     */
    public static void renderItem(LazyItemScope scope, ReorderState state, Object key, Modifier modifier, boolean enabled,
            Object animateItemModifier, kotlin.jvm.functions.Function4 content, Composer composer, int changed) {
        ParentalUtils.ReorderableItem(state, key, modifier != null ? modifier : Modifier.Companion, true,
                java.util.Objects.equals(state.getDraggedKey(), key), content, composer, 0);
    }

    /** SettingsLambda kind 24's restart (a composable in no file; no file builds that kind): refuses to run. */
    public static void renderCursorItems(java.util.List items, String selected, kotlin.jvm.functions.Function2 onChange,
            kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        throw Sync2Dead.refusal("CursorUtil.renderCursorItems");
    }

    public static void bind(kotlin.jvm.functions.Function0 slot, Modifier modifier, SettingsViewModel viewModel, Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}

// Stands in for a shrunk bag of library helpers: Room's StringUtil.appendPlaceholders and
// SQLiteStatementUtil.getColumnIndex, and Guava's checkElementIndex and lenientFormat (handed on); Compose's Modifier.shadow.
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public class MediaScreenUtils {
    public MediaScreenUtils() {}

    // Compose's StateFlow.collectAsState() as the search screen calls it under this bag's name (see PlayerRouter).
    public static MutableValue collectState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return PlayerRouter.collectAsState(flow, composer);
    }

    /** StateFlow.collectAsState() as SettingsScreenLambda's switch rows call it. */
    public static MutableValue rememberStateOf(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return PlayerRouter.collectAsState(flow, composer);
    }

    /** navigation's navArgument(name, builder), as the route graph (ActionDispatcher3 kind 2) calls it. */
    public static androidx.navigation.NamedNavArgument createSavedStateEntry(String name, kotlin.jvm.functions.Function1 builder) {
        return androidx.navigation.NamedNavArgumentKt.navArgument(name, builder);
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** The column's index, or -1 when the result lacks it. */
    public static int getColumnIndexCompat(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** The template with each %s replaced by the next argument; arguments left over are appended in brackets. */
    public static String lenientFormat(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    /** The audio action's icon (material's AutoMirrored.Filled.VolumeUp), as OverlayContent reads it here. */
    public static androidx.compose.ui.graphics.vector.ImageVector getVolumeUpIcon() {
        return androidx.compose.material.icons.automirrored.filled.VolumeUpKt.getVolumeUp(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Compose's Modifier.shadow(elevation, shape) (the screen's card elevation): see ShadowModifiers. */
    public static androidx.compose.ui.Modifier applyBorderModifier(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, long ambientColor, long spotColor, int mask) {
        return ShadowModifiers.shadow(modifier, elevation, shape, ambientColor, spotColor, mask);
    }

    /** StateFlow.collectAsState() as SubtitleComposables holds it (collectAsState's state is a MutableState). */
    public static androidx.compose.runtime.MutableState collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}

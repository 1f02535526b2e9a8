// Stands in for another shrunk name of a Compose runtime bag: its state-holder members hand on to the runtime's
// mutableStateOf (structural equality). Its other members (task completion, drawing, rememberUpdated into the
// project's MutableValue) are not written here.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class DrawUtils {
    private DrawUtils() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static <T> MutableState<T> stateOf(T value) {
        return mutableStateOf(value);
    }

    public static <T> MutableState<T> createState(T value) {
        return mutableStateOf(value);
    }

    /** The stop mark of a linear progress indicator (material3's private drawing); [color] is a packed Color. */
    public static void drawStroke(ng2 scope, long color, float size, float offset) {
        DrawScopeCallsKt.drawStopIndicator(scope.scope, color, size, offset);
    }
}

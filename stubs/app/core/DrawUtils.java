// Stands in for another shrunk name of a Compose runtime bag: its state-holder members hand on to the runtime's
// mutableStateOf (structural equality); mutableStateOf, stateOf and rememberUpdated (rememberUpdatedState) give a ValueState, a
// MutableState that is also the project's MutableValue, as the composables that keep it cast it. Its other members
// (task completion, drawing) are not written here.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class DrawUtils {
    private DrawUtils() {
    }

    /** A ValueState (structural equality), so the composables' (MutableValue) casts of it hold too. */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> mutableStateOf(T value) {
        return new ValueState(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> mutableState(T value) {
        return new ValueState(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> stateOf(T value) {
        return new ValueState(value);
    }

    /** rememberUpdatedState: the state remembered at this slot, set to [value] on every pass. */
    public static ValueState rememberUpdated(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = new ValueState(value);
            composer.updateRememberedValue(slot);
        }
        ValueState state = (ValueState) slot;
        state.setValue(value);
        return state;
    }

    public static <T> MutableState<T> Z(T value) {
        return mutableStateOf(value);
    }

    public static <T> MutableState<T> createState(T value) {
        return mutableStateOf(value);
    }

    /** The stop mark of a linear progress indicator (material3's private drawing); [color] is a packed Color. */
    public static void drawStroke(ng2 scope, long color, float size, float offset) {
        DrawScopeCallsKt.drawStopIndicator(scope.scope, color, size, offset);
    }

    /** Whether a velocity difference is too small to matter (ActionContinuation 16's fling copy); GUESS at the threshold. */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.01f;
    }

    /** rememberUpdatedState of a colour, for MediaHelpers' checkbox copy (called by no file). */
    public static ValueSupplier rememberValue(ColorConstants color, Composer composer) {
        throw new UnsupportedOperationException("material3 Checkbox copy, called by no file");
    }
}

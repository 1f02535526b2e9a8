package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** kotlinx's MutableSharedFlow(...) as the compiled callers pass it: extra buffer, default mask, overflow. */
public final class SessionBase {
    private SessionBase() {
    }

    /** ComposeSwitchLambda2 kind 16's button content (a dead kind: see Search2DeadKinds). */
    public static final kotlin.jvm.functions.Function3 defaultHandler = Search2DeadKinds.buttonContent(16);

    /** Mask bit 1 leaves replay at 0, bit 4 leaves the overflow at SUSPEND. */
    public static MutableSharedFlow sharedFlow(int extraBufferCapacity, int mask, BufferOverflow overflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, (mask & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow);
    }

    /** DisposableEffect over three keys (navigationevent's back handler copy in PlayerUtils2). */
    public static void keyedEffect(Object key1, Object key2, Object key3, Object effect, Composer composer, int changed) {
        Effects.disposableEffect3(key1, key2, key3, effect, composer);
    }

    /** Guava's checkNonnegative: a negative [value] fails naming it. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * A row of a credits list (ScreenContentLambda case 11): the credit's title as text, in the theme's default text
     * style; a null modifier is the plain Modifier. Mask bits other than text and modifier leave Text's defaults.
     */
    public static void creditItem(String title, Modifier modifier, Composer composer, int changed) {
        TextComposable.text(title, modifier == null ? Modifier.Companion : modifier, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, null, composer, changed & 126, 0, 262140);
    }

    public static float fitScale(long src, long dst) {
        return Math.min(Float.intBitsToFloat((int) (dst >>> 32)) / Float.intBitsToFloat((int) (src >>> 32)), Float.intBitsToFloat((int) dst) / Float.intBitsToFloat((int) src));
    }

    /** PersonDetailContent's (no builder) rows of a series' credits: refused. */
    public static void renderRow(java.util.List items, kotlin.jvm.functions.Function2 onClick, Object a, String title, int b, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    public static void renderEmpty(Object a, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}

// Stands in for a shrunk bag of Compose constants under another of its names (e48 under its shrunk members,
// LayoutConstants under the long ones): ComposeUiNode's setters, the once-per-node hook, the Alignment
// values, and the coroutine exception handler's key. Every field hands on to the real object.
package app.core;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;

public class ComposeColors extends LayoutConstants {
    public static final Function2 P = e48.P, R = e48.R, S = e48.S, V = e48.V;
    public static final bu0 W = e48.W, InitNode = W, INIT_NODE = W, InitUpdate = W, ON_ATTACH = W, UPDATE_NODE = W,
            UPDATE_REUSE = W, applyNode = W, applyOnDeactivated = W, initBlock = W, nodeCheck = W;
    public static final ob0 G = e48.G;
    public static final nb0 I = e48.I;
    public static final pb0 b = e48.b, f = e48.f;

    public static final NodeSetter SetModifier = SET_MODIFIER, UPDATE_MODIFIER = SET_MODIFIER;
    public static final NodeSetter SetMeasurePolicy = SET_MEASURE_POLICY, UPDATE_MEASURE_POLICY = SET_MEASURE_POLICY,
            SET_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter SetLocalMap = SET_LOCALS, UPDATE_LOCAL_MAP = SET_LOCALS,
            setResolvedCompositionLocals = SET_LOCALS, setCompositionLocalMap = SET_LOCALS;
    public static final NodeSetter SetCompositeKeyHash = SET_COMPOSITE_KEY_HASH, SetHash = SET_COMPOSITE_KEY_HASH,
            SET_COMPOSITE_KEY = SET_COMPOSITE_KEY_HASH, UPDATE_KEY_HASH = SET_COMPOSITE_KEY_HASH,
            applyCompositeKeyHash = SET_COMPOSITE_KEY_HASH, keyHashUpdater = SET_COMPOSITE_KEY_HASH, SetKeyHash = SET_COMPOSITE_KEY_HASH;

    /** A Box's content alignment (its default, top start) and the bottom-centred footer of a panel. */
    public static final Alignment boxAlignment = TOP_START, footerAlignment = Alignment.Companion.getBottomCenter();
    public static final Alignment defaultAlignment = CENTER;
    /** AccountSwitchContent's see-all cards (centred), its bottom-centred searching badge and its row. */
    public static final Alignment contentAlignment = CENTER, overlayAlignment = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical rowAlignment = CENTER_VERTICALLY;
    /** ProfileSwitchUi's header: the leading action at the start, the title centred. */
    public static final Alignment ACTION_ALIGNMENT = centerStart, TITLE_ALIGNMENT = CENTER;
    public static final Alignment Center = CENTER, CenterAlignment = CENTER, alignTopStart = TOP_START, alignment = CENTER;
    public static final Alignment bottomEnd = BOTTOM_END, bottomStart = Alignment.Companion.getBottomStart(), topEnd = TOP_END;
    public static final Alignment.Vertical ICON_ROW_ALIGNMENT = CENTER_VERTICALLY, alignCenterVertically = CENTER_VERTICALLY,
            centerAlignment = CENTER_VERTICALLY, verticalCenter = CENTER_VERTICALLY, alignTop = TOP;
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = centerHorizontally, Start = START, alignStart = START,
            horizontalStart = START, ALIGN_START = START;

    public static final CoroutineExceptionHandler.Key HANDLER_KEY = CoroutineExceptionHandler.Key,
            exceptionHandlerKey = HANDLER_KEY, DEFAULT = HANDLER_KEY;

    /** The node step after the key hash (no counterpart in the served runtime: a block that does nothing). */
    public static final Function2 reuseAction = (node, value) -> kotlin.Unit.INSTANCE;

    /** TabRowDefaults, whose indicator members the tab rows call on it. */
    public static final ComposeColors tabRowDefaults = new ComposeColors();

    /** TabRowDefaults.SecondaryIndicator(modifier, height, color), handed on to the real one. */
    public void secondaryIndicator(androidx.compose.ui.Modifier modifier, float height, long color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        TabIndicators.secondaryIndicator(modifier, height, color, composer, changed, defaults);
    }

    protected ComposeColors() {
    }
}

// Stands in for a shrunk bag of Compose constants: Alignment values and ComposeUiNode's setters, each
// handing on to the real one (the setters through LayoutConstants).
package app.core;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

public final class Alignments {
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment DEFAULT = TOP_START;
    public static final Alignment topStart = TOP_START;
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment center = CENTER;
    public static final Alignment pageAlignment = CENTER;
    public static final Alignment bottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    public static final NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
    public static final NodeSetter setCompositionLocalMap = LayoutConstants.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
    public static final Function2 applyReuse = NodeAssertion.INSTANCE;

    private Alignments() {
    }
}

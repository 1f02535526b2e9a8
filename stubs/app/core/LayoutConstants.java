// Stands in for a shrunk bag of Compose constants: ComposeUiNode's node constructor and setters, and the
// Alignment values that the layouts pass on, and Box's and an empty layout's measure policies. Every field hands
// on to the real Compose object.
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds Compose node factories, node setters, alignments and Box's measure policy as static
 * fields, most under several alias names. Each alias points to the same object, so setKeyHash,
 * APPLY_KEY_HASH and keyHashAction are one NodeSetter built from ComposeUiNode's
 * composite-key-hash setter. TOP_START is Alignment's top-start, while CENTER and BOX_ALIGNMENT
 * are each Alignment's center.
 */
public class LayoutConstants {
    /** Box's measure policy (top-start, not propagating min constraints), as PlayerUtils' ContentBox remembers it. */
    public static final androidx.compose.ui.layout.MeasurePolicy defaultPolicy = BoxLayout.measurePolicy(Alignment.Companion.getTopStart(), false);
    /** A childless layout's policy: the smallest size the constraints allow (coil's image content). */
    public static final androidx.compose.ui.layout.MeasurePolicy emptyPolicy = MeasurePolicies.EMPTY;

    public static final NodeFactory NODE_INIT = NodeFactory.constructor;
    public static final NodeFactory initNode = NODE_INIT;
    public static final NodeFactory nodeInit = NODE_INIT;

    public static final NodeSetter SET_MODIFIER = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_LOCAL_MAP = SET_LOCALS;
    public static final NodeSetter setLocalMap = SET_LOCALS;
    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter setResolvedLocals = SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter APPLY_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter applyKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter compositeKeyUpdate = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter keyHashUpdate = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter keyHashAction = SET_COMPOSITE_KEY_HASH;

    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment topStart = TOP_START;
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment center = CENTER;
    public static final Alignment CONTENT_ALIGNMENT = CENTER;
    public static final Alignment previewAlignment = CENTER;
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment headerAlignment = centerStart;
    public static final Alignment barAlignment = centerStart;
    public static final Alignment fillAlignment = centerStart;
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment centerEnd = CENTER_END;
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment bottomCenter = BOTTOM_CENTER;
    public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();

    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment.Vertical ROW_ALIGNMENT = CENTER_VERTICALLY;
    public static final Alignment.Vertical timeRowAlignment = CENTER_VERTICALLY;
    public static final Alignment.Vertical settingsRowAlignment = CENTER_VERTICALLY;
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical top = TOP;

    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal BUTTON_ALIGNMENT = Alignment.Companion.getEnd();
    public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getCenter();
    /** The node step after the key hash as SettingsScreenLambda names it: none (MathUtils.reconcile skips it). */
    public static final NodeUpdater applyUpdate = new NodeUpdater() { };
    public static final NodeUpdater onKeyHash = applyUpdate;
    public static final NodeSetter setPolicy = SET_MEASURE_POLICY;
    public static final Alignment.Horizontal start = START;
    public static final Alignment.Horizontal startAlignment = START;
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = START;
    public static final Alignment.Horizontal columnAlignment = START;

    protected LayoutConstants() {
    }
}

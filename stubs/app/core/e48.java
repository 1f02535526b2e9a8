// Stands in for a shrunk Compose UI bag: the layout node setters and the alignments.
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Holds Compose's layout-node setters for measure policy, composition locals, key hash and
 * modifier, and fixed alignments wrapped in pb0, ob0 and nb0.
 */
public final class e48 {
    private e48() {}

    public static final Function2 S = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 R = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 V = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 P = ComposeUiNode.Companion.getSetModifier();
    public static final bu0 W = new bu0();
    public static final pb0 b = new pb0(Alignment.Companion.getTopStart());
    public static final pb0 c = new pb0(Alignment.Companion.getTopCenter());
    public static final pb0 f = new pb0(Alignment.Companion.getCenter());
    public static final pb0 B = new pb0(Alignment.Companion.getCenterEnd());
    public static final pb0 D = new pb0(Alignment.Companion.getBottomCenter());
    public static final ob0 F = new ob0(Alignment.Companion.getTop());
    public static final ob0 G = new ob0(Alignment.Companion.getCenterVertically());
    public static final nb0 I = new nb0(Alignment.Companion.getStart());
    public static final nb0 J = new nb0(Alignment.Companion.getCenterHorizontally());
}

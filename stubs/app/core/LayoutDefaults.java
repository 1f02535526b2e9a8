// Stands in for a shrunk bag of Compose layout helpers under another name: LayoutConstants' node setters and
// alignments, foundation-layout's Arrangement values, and the runtime's remembered composable lambda.
// Each member hands on to the real one.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public class LayoutDefaults extends LayoutConstants {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop(), topArrangement = top, COLUMN_ARRANGEMENT = top;
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart(), ROW_ARRANGEMENT = startArrangement;
    public static final Alignment bottomStart = Alignment.Companion.getBottomStart(), bottomEnd = Alignment.Companion.getBottomEnd();
    public static final Alignment topEnd = TOP_END;
    public static final NodeSetter setCompositionLocals = SET_LOCALS;
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    /** The multiscreen warning's button row: its buttons at the end, centred vertically. */
    public static final AlignmentValue arrangementAlignment = new AlignmentValue(Alignment.Companion.getEnd());
    public static final Alignment.Vertical rowAlignment = ROW_ALIGNMENT;
    /** The node step after the key hash; runtime 1.9 has none (see MathUtils.reconcile), so it does nothing. */
    /** The node step after the key hash (runtime 1.9 has none of its own: see MathUtils.reconcile). */
    public static final NodeUpdater updateNode = new NodeUpdater() {
    };
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> attachCallback = (node, value) -> kotlin.Unit.INSTANCE;

    protected LayoutDefaults() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    public static e91 lambdaOf(int key, Object block, Composer composer) {
        return e91.of(composableLambda(key, block, composer));
    }

    public static androidx.compose.ui.graphics.vector.ImageVector downloadIcon() {
        return androidx.compose.material.icons.filled.DownloadKt.getDownload(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}

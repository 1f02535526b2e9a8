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
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
    public static final Alignment topEnd = TOP_END;
    public static final NodeSetter setCompositionLocals = SET_LOCALS;

    protected LayoutDefaults() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    public static e91 lambdaOf(int key, Object block, Composer composer) {
        return e91.of(composableLambda(key, block, composer));
    }
}

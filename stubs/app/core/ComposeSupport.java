// Stands in for a shrunk bag of Compose names: foundation-layout's Arrangement.Center and Arrangement.Top (vertical),
// and the runtime's remembered composable lambda (see ComposableLambdas).
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeSupport {
    public static final Arrangement.HorizontalOrVertical centeredArrangement = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop(), columnTop = topArrangement;
    public static final RowArrangement rowStart = RowArrangement.START;

    private ComposeSupport() {
    }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}

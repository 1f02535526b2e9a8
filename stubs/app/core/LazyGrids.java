// Stands in for foundation's LazyVerticalGrid in its compiled form (the call leaves out reverseLayout, default).
package app.core;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyGrids {
    private LazyGrids() {
    }

    public static void verticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues padding,
            Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, FlingBehavior fling, boolean userScroll,
            OverscrollEffect overscroll, Function1 content, Composer composer, int changed, int changed1, int defaults) {
        // reverseLayout is fixed at false here, so this grid can never lay out from the end as the
        // real call can.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, padding, false, vertical, horizontal, fling, userScroll,
                overscroll, content, composer, changed, changed1, defaults);
    }
}

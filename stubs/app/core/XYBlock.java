// Stands in for foundation's LazyRow in its compiled form under the name the media cards call it by: see LazyLists.
package app.core;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * lazyRow takes no reverseLayout argument, unlike foundation's LazyRow, whose own parameter list
 * has one between contentPadding and the arrangement.
 */
public final class XYBlock {
    private XYBlock() {
    }

    @SuppressWarnings("unchecked")
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal arrangement,
            Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyLists.lazyRow(modifier, state, contentPadding, arrangement, verticalAlignment, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, changed, defaults);
    }
}

// Stands in for the pager helper ComposeHelpersKt.rememberDirectionalState remembers per pager state and layout
// direction (a foundation internal; no file reads a member of it): the state and the direction it was made for.
package app.core;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.LayoutDirection;

public final class DirectionalState {
    public final PagerState state;
    public final LayoutDirection direction;

    public DirectionalState(PagerState state, LayoutDirection direction) {
        this.state = state;
        this.direction = direction;
    }
}

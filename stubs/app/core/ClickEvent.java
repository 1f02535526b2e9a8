// Stands in for Compose's FocusTargetNode as the copied focus internals use it (LambdaAdapter kinds 6 and 7): a modifier
// node with a focus state that can be invalidated. The real node keeps invalidation internal; the copies make none, so
// these calls refuse.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusState;

public class ClickEvent extends Modifier.Node {
    public ClickEvent() {
    }

    /** FocusTargetNode(focusability, onFocusChange) with the defaults mask, as FocusTargetSpec creates it. */
    public ClickEvent(int focusability, Object onFocusChange, int defaults) {
    }

    public FocusState focusState() {
        throw new UnsupportedOperationException("FocusTargetNode.focusState");
    }

    public void invalidateFocus() {
        throw new UnsupportedOperationException("FocusTargetNode.invalidateFocus");
    }

    public static ClickEvent from(Object target) {
        throw new UnsupportedOperationException("FocusTargetNode lookup");
    }
}

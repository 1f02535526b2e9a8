// Stands in for another shrunk name of the bag of Compose constants (LayoutConstants / ComposeColors): the
// ComposeUiNode setters and the Alignment values the layouts pass on. Every field hands on to the real object.
package app.core;

import androidx.compose.ui.Alignment;

public class UiConstants extends ComposeColors {
    public static final NodeSetter applyOnInsert = SET_COMPOSITE_KEY_HASH, onReuse = SET_COMPOSITE_KEY_HASH;
    public static final Alignment topStartAlignment = TOP_START, defaultAlignment = TOP_START;
    public static final Alignment centerAlignment = CENTER;
    public static final Alignment leadingAlignment = Alignment.Companion.getCenterStart();
    public static final Alignment trailingAlignment = CENTER_END;

    protected UiConstants() {
    }
}

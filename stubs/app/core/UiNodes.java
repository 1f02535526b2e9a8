// Stands in for a shrunk bag of Compose constants under another of its names (see LayoutConstants): Column's start and Row's top alignment.
package app.core;

import androidx.compose.ui.Alignment;

public final class UiNodes extends LayoutConstants {
    public static final Alignment.Horizontal columnStart = START;
    public static final Alignment.Vertical rowTop = TOP;

    private UiNodes() {
    }
}

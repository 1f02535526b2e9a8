// Stands in for the alignment line that a scroll indicator's layout reports (ScreenContentLambda case 15): the
// middle of the indicator across its axis. Merged as Compose merges its baselines, by the smaller value.
package app.core;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

public final class ScrollAlignment {
    private ScrollAlignment() {
    }

    public static final AlignmentLine offsetLine = new HorizontalAlignmentLine((a, b) -> Math.min(a, b));
}

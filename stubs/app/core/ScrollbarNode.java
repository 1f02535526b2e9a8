// Stands in for a Compose foundation layout node of a scroll indicator, as ScreenContentLambda case 15 (its measure:
// the child at the incoming constraints, half its cross size reported as ScrollAlignment.offsetLine) reads it: the
// axis it runs along. No file of the first commit creates one.
package app.core;

public final class ScrollbarNode {
    public ScrollOrientation orientation;

    public ScrollbarNode(ScrollOrientation orientation) {
        this.orientation = orientation;
    }
}

// Stands in for the boxed Offset that detectDragGestures hands its onDrag (ComposeLambda3 case 17): the packed
// drag amount (x in the upper 32 bits, y in the lower, as float bits).
package app.core;

public final class DragEvent {
    public final long position;

    public DragEvent(long position) {
        this.position = position;
    }
}

// Stands in for Compose's PointerEvent as the decompiled gesture helpers read it: its changes (TouchChange).
package app.core;

import java.util.List;

public final class TouchEvent {
    public final List changes;

    public TouchEvent(List changes) {
        this.changes = changes;
    }
}

// Stands in for material3's internal DraggableAnchors (MapDraggableAnchors) as the sheet's anchor lambda builds it
// (ComposeLambda3 case 24): each sheet value's offset.
package app.core;

import java.util.Map;

public final class AnchorMap {
    public final Map anchors;

    public AnchorMap(Map anchors) {
        this.anchors = anchors;
    }

    public Float positionOf(Object value) {
        return (Float) anchors.get(value);
    }

    public boolean hasAnchorFor(Object value) {
        return anchors.containsKey(value);
    }
}

/*
 * Supplies a menu position from a stored anchor. The anchor's coordinates plus a fixed offset are
 * mapped into whatever coordinate space the caller passes, and bounds are built on that point. The
 * anchor's coordinates must be set before any position is asked for.
 */
package app.core;

public final class AnchorPositionProvider implements DataSource {
    public final AnchorState anchorState;
    public final long offset;

    public AnchorPositionProvider(AnchorState anchorState, long offset) {
        this.anchorState = anchorState;
        this.offset = offset;
    }

    @Override // app.core.DataSource
    public final MenuAnchor getAnchor() {
        return PlayerUtils3.buildFilteredList(this.anchorState);
    }

    @Override // app.core.DataSource
    public final Bounds getBounds(Coordinates coordinates) {
        return ClassRef.boundsOf(getPosition(coordinates), 0L);
    }

    @Override // app.core.DataSource
    public final long getPosition(Coordinates coordinates) {
        Coordinates anchorCoordinates = (Coordinates) this.anchorState.coordinates.getValue();
        if (anchorCoordinates != null) {
            // A detached anchor gives position 0 instead of a mapped point.
            if (anchorCoordinates.isAttached()) {
                return coordinates.rootToLocal(anchorCoordinates.localToRoot(this.offset));
            }
            return 0L;
        }
        ErrorHelper.reportIllegalState("Tried to open context menu before the anchor was placed.");
        Unreachable.fail();
        return 0L;
    }
}

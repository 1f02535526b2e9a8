package app.core;

public final class HeadMarker extends AbstractSuspendable {
    @Override
    public final String toString() {
        return "<Head>";
    }
}

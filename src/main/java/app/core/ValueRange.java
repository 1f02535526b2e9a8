package app.core;

/** The bounds of a settings slider (PlayerSettingsKt2.progressIndicator): from start to end, both included. */
public final class ValueRange {
    public final float start;
    public final float end;

    public ValueRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}

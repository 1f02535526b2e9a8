/*
 * A no-argument callback that writes the unzoomed values into three ProgressState holders passed
 * in by its creator, so anything reading those holders sees the reset.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The channel player's zoom reset: scale back to 1 and both pan offsets back to 0. */
public final class ZoomSnapper implements Function0<Unit> {
    private final ProgressState scale;
    private final ProgressState offsetX;
    private final ProgressState offsetY;
    private final int kind;

    public ZoomSnapper(ProgressState scale, ProgressState offsetX, ProgressState offsetY, int kind) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.kind = kind;
    }

    /**
     * Returns Unit.INSTANCE because Kotlin's Function0<Unit> needs a value back when it is
     * implemented in Java.
     */
    @Override
    public Unit invoke() {
        scale.setFloatValue(1.0f);
        offsetX.setFloatValue(0.0f);
        offsetY.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class DeferredAction3 implements Function0 {
    public final int variant;
    public final Composer target;

    /**
     * Always builds variant 0; marker is not read.
     */
    public DeferredAction3(Composer target, Marker marker) {
        this.variant = 0;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Composer target = this.target;
        // Variant 0 calls G and returns Unit; any other variant returns the result of m().
        switch (variant) {
            case 0:
                target.G(null, null);
                return Unit.INSTANCE;
            case 1:
                return target.m();
            default:
                return target.m();
        }
    }

    public DeferredAction3(int variant, Composer target) {
        this.variant = variant;
        this.target = target;
    }
}

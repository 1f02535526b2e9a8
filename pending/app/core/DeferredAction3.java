package app.core;

import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
    public final int variant;
    public final ComposerImpl target;

    /**
     * Always builds variant 0; marker is not read.
     */
    public DeferredAction3(ComposerImpl target, Marker marker) {
        this.variant = 0;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ComposerImpl target = this.target;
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

    public DeferredAction3(int variant, ComposerImpl target) {
        this.variant = variant;
        this.target = target;
    }
}

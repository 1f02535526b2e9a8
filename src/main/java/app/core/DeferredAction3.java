/*
 * A no-argument function over a jh3 target whose variant chooses the action. Variant 0 calls
 * G(null, null) and returns Unit; any other variant returns target.m().
 */
package app.core;

import kotlin.Unit;
import app.core.jh3;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
    public final int variant;
    public final jh3 target;

    /**
     * This constructor always produces variant 0, the G call.
     */
    public DeferredAction3(jh3 target, Marker marker) {
        this.variant = 0;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        jh3 target = this.target;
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

    public DeferredAction3(int variant, jh3 target) {
        this.variant = variant;
        this.target = target;
    }
}

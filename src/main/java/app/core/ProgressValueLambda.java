package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A progress bar's progress (MediaCardsKt's episode card, kind 1): answers the card's progress value as remembered,
 * rebuilt by the caller whenever that value changes.
 */
public final class ProgressValueLambda implements Function0<Float> {
    private final float value;
    private final int kind;

    public ProgressValueLambda(float value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        return value;
    }
}

/*
 * Successful evaluation result carrying a Value. It reports neither an error nor an unknown
 * result, and two instances are equal when their values are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluateResultValue extends EvalResult {
    public final Value value;

    public EvaluateResultValue(Value value) {
        this.value = value;
    }

    @Override // app.core.EvalResult
    public final Value getValue() {
        return this.value;
    }

    @Override // app.core.EvalResult
    public final boolean isError() {
        return false;
    }

    @Override // app.core.EvalResult
    public final boolean isUnknown() {
        return false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvaluateResultValue)) {
            return false;
        }
        EvaluateResultValue evaluateResultValue = (EvaluateResultValue) other;
        // Intrinsics.areEqual accepts null on either side. hashCode below calls value.hashCode()
        // directly, so it needs a non-null value.
        return Intrinsics.areEqual(this.value, evaluateResultValue.value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "EvaluateResultValue(value=" + this.value + ")";
    }
}

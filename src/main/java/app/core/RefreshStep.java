/*
 * Immutable record of one refresh step: its type, its load status and an optional error message,
 * with equality and hashing over all three. copy rebuilds a step with the same type. The marker
 * constructor fills in WAITING and a null message when the matching mask bits are set.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RefreshStep {
    public static final int $stable = 0;
    private final String errorMessage;
    private final LoadStatus status;
    private final RefreshType type;

    public RefreshStep(RefreshType type, LoadStatus status, String errorMessage) {
        // Type and status are required, and a null for either throws NullPointerException;
        // errorMessage may be null.
        type.getClass();
        status.getClass();
        this.type = type;
        this.status = status;
        this.errorMessage = errorMessage;
    }

    /**
     * Type always comes from the original and status always from the argument. Bit 4 of i discards
     * the passed errorMessage in favour of the original's, so copy(s, LoadStatus.WAITING, "x", 4)
     * keeps the message of s.
     */
    public static RefreshStep copy(RefreshStep refreshStep, LoadStatus status, String errorMessage, int i) {
        RefreshType type = refreshStep.type;
        if ((i & 4) != 0) {
            errorMessage = refreshStep.errorMessage;
        }
        type.getClass();
        status.getClass();
        return new RefreshStep(type, status, errorMessage);
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final LoadStatus getStatus() {
        return this.status;
    }

    public final RefreshType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshStep)) {
            return false;
        }
        RefreshStep refreshStep = (RefreshStep) other;
        // The type and status fields are compared by reference, then the message by null-aware
        // equality.
        if (this.type != refreshStep.type) {
            return false;
        }
        if (this.status != refreshStep.status) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, refreshStep.errorMessage);
    }

    public RefreshStep(RefreshType refreshType, LoadStatus loadStatus, String str, int i, DefaultConstructorMarker constructorMarker) {
        // Bit 2 substitutes LoadStatus.WAITING and bit 4 a null message: with flags 6 the result
        // is RefreshStep(type, WAITING, null), whatever was passed.
        this(refreshType, (i & 2) != 0 ? LoadStatus.WAITING : loadStatus, (i & 4) != 0 ? null : str);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine. A null message adds 0, so it collides with a
        // message whose hash is 0, but equals still tells the two apart.
        int iHashCode = ((this.type.hashCode() * 31) + this.status.hashCode()) * 31;
        String str = this.errorMessage;
        int unused = 6 >> 0;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        RefreshType refreshType = this.type;
        LoadStatus loadStatus = this.status;
        String str = this.errorMessage;
        StringBuilder sb = new StringBuilder("RefreshStep(type=");
        sb.append(refreshType);
        sb.append(", status=");
        sb.append(loadStatus);
        sb.append(", errorMessage=");
        return ComposeStrings.finish(sb, str, ")");
    }
}

/*
 * Immutable value holding a start anchor, an end anchor and whether the handles are crossed;
 * equals, hashCode and toString all use the three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.selection.Selection.AnchorInfo;

public final class Selection {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Bit 1 of mask keeps the current start and bit 2 the current end in place of the arguments;
     * handlesCrossed always comes from the argument, so mask 3 changes only handlesCrossed.
     */
    public static Selection copy$default(Selection selection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
        AnchorInfo newStart = (mask & 1) != 0 ? selection.start : start;
        AnchorInfo newEnd = (mask & 2) != 0 ? selection.end : end;
        return new Selection(newStart, newEnd, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) other;
        if (!Intrinsics.areEqual(this.start, selection.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, selection.end)) {
            return false;
        }
        return this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * (31 * start + end) + crossed, over the same fields equals compares.
        int result = this.start.hashCode() * 31;
        result = (this.end.hashCode() + result) * 31;
        return Boolean.hashCode(this.handlesCrossed) + result;
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}

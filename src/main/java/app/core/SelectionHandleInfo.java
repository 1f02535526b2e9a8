/*
 * Value holding a selection handle, its packed position offset, its anchor and its visibility,
 * with value equality and a readable toString.
 */
package app.core;

import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

public final class SelectionHandleInfo {
    public final CursorPosition handle;
    public final long position;
    public final SelectionHandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(CursorPosition cursorPosition, long j, SelectionHandleAnchor selectionAnchor, boolean z) {
        this.handle = cursorPosition;
        this.position = j;
        this.anchor = selectionAnchor;
        this.visible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionHandleInfo) {
                SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
                // handle and anchor are compared by identity, and position goes through
                // OffsetOps.isSame rather than raw long equality.
                if (this.handle == selectionHandleInfo.handle && OffsetOps.isSame(this.position, selectionHandleInfo.position)
                        && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds handle, position, anchor and visible together with multiplier 31 at each step.
        int hash = HashUtils.combine(this.handle.hashCode() * 31, this.position, 31);
        int combined = (this.anchor.hashCode() + hash) * 31;
        return Boolean.hashCode(this.visible) + combined;
    }

    @Override
    public final String toString() {
        // position is shown through OffsetOps.toDisplayString rather than as the raw packed long.
        String displayString = OffsetOps.toDisplayString(this.position);
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + displayString + ", anchor=" + this.anchor
                + ", visible=" + this.visible + ")";
    }
}

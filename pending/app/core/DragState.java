/*
 * Holds drag-gesture state. Two observable flags are created with StateFactory.mutableStateOf, and
 * the remaining fields (target, tint, scale and offsets) are plain mutable fields that callers
 * read and write directly. Only the expanded flag is written through a method, and that setter is
 * the only code here that changes the collapse flag.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public final class DragState {
    public DragTarget target;
    public final MutableState expandedState;
    public final MutableState collapseFlag;
    public final AuthService samples;
    public final long creationTime;
    
    public long tintColor;
    
    public float scaleX;
    
    public float scaleY;
    
    public long anchorOffset;
    
    public long pivotOffset;
    
    public DragState() {
        super();
        Boolean initial = Boolean.FALSE;
        // Both flags start false and are built from the same boxed Boolean.
        expandedState = StateFactory.mutableStateOf(initial);
        collapseFlag = StateFactory.mutableStateOf(initial);
        samples = new AuthService(6);
        creationTime = Clocks.now();
        tintColor = ColorUtils.UNSPECIFIED;
        scaleX = 1.0F;
        scaleY = 1.0F;
        anchorOffset = OffsetDefaults.INITIAL_ANCHOR;
        pivotOffset = 0L;
    }
    
    public final boolean getExpandedState() {
        return (Boolean) expandedState.getValue();
    }
    
    // The collapse flag is raised only when an expanded state becomes collapsed.
    public final void setExpandedState(boolean p0) {
        // The old value is read before the new one is written, because the collapse flag depends
        // on the transition: true to false raises it, any set to true clears it, and false to
        // false leaves it unchanged.
        MutableState expandedState = this.expandedState;
        boolean wasExpanded = (Boolean) expandedState.getValue();
        MutableState collapseFlag = this.collapseFlag;
        if (wasExpanded && !p0) {
            collapseFlag.setValue(Boolean.TRUE);
        } else if (p0) {
            collapseFlag.setValue(Boolean.FALSE);
        }
        expandedState.setValue(p0);
    }
    
    public final boolean getCollapseFlag() {
        return (Boolean) collapseFlag.getValue();
    }
}

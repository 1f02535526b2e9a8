/*
 * Contract for a layout pass over a ViewGroup, given a mode and left, top, right and bottom
 * bounds, that reports through an int array.
 */
package app.core;

import android.view.ViewGroup;

public interface GroupLayout extends LayoutContract {
    void layout(ViewGroup parent, int mode, int left, int top, int right, int bottom, int[] out);
}

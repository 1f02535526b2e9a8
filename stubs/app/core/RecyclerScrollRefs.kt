// Stands in for RecyclerView's scrollbar inputs (recyclerview is served, but the code calls other member names) as PlayerUtils2's copy of ScrollbarHelper
// reads them: the adapter state's item count (RecyclerView.State), the orientation helper's decorated edges and
// spaces (OrientationHelper), the layout manager's child count and a child's adapter position (LayoutManager).
package app.core

import android.view.View
import android.view.ViewGroup

/** RecyclerView.State: the number of items the layout has. */
interface RecyclerState {
    fun itemCount(): Int
}

/** OrientationHelper: a child's decorated start and end along the layout's axis, the space inside the padding, and the start padding. */
interface OrientationHelperRef {
    fun decoratedStart(view: View): Int
    fun decoratedEnd(view: View): Int
    fun totalSpace(): Int
    fun startAfterPadding(): Int
}

/** RecyclerView.LayoutManager: how many children are laid out. */
abstract class LayoutManagerRef {
    abstract fun childCount(): Int

    /** RecyclerView.LayoutParams: a laid-out child's adapter position. */
    class ItemParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
        @JvmField var position: Int = -1
    }

    companion object {
        /** LayoutManager.getPosition(view): the adapter position its layout params hold (-1: none). */
        @JvmStatic
        fun positionOf(view: View): Int = (view.layoutParams as? ItemParams)?.position ?: -1
    }
}

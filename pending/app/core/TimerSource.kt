/*
 * Turns fling velocities into scroll deltas for a one-axis scrollable, packing two floats into a
 * Long with one in each 32-bit half. flingWithVelocity sets isFlinging and runs a FlingBlock
 * through runScoped, which hands it to scrollState.scroll. animateFling passes the axis velocity
 * to the decay function when one exists and content can move, else to a single FlingTick.
 * consumeDelta does each step: nested pre-scroll, the scroll along its own axis with reverse
 * applied, a scroll-changed dispatch, then nested post-scroll. scrollState must be non-null before
 * any scroll or isScrollable call.
 */
package app.core

import android.view.ViewTreeObserver
import java.lang.reflect.Method

class TimerSource(
    var scrollState: ScrollableTarget?,
    var decay: DecayFun?,
    var animator: AnimatorZ?,
    var orientation: ScrollOrientation,
    var reverse: Boolean,
    var nestedScroll: NestedScrollBridge,
    val view: ViewHolder8,
    val edgeEffect: AttachedNodeProvider
) {
    var isFlinging = false
    var phase = 1
    var currentScope: ScopeRef = ScrollDefaults.noOpScope
    val scrollerScope = ScrollerScope(this)
    val scrollCallback = ScrollCallback(this, 24)

    /**
     * The flag is cleared in finally, so it resets even when the fling throws or is cancelled. The
     * result holds the input velocity unless the block changes the box.
     */
    suspend fun flingWithVelocity(velocity: Long): Millis {
        val result = LongBox()
        result.value = velocity
        isFlinging = true
        try {
            runScoped(Dispatchers2.Default, FlingBlock(this, result, velocity, null))
        } finally {
            isFlinging = false
        }
        return Millis(result.value)
    }

    // Keeps only the component along the scroll axis, chosen by the dominant direction of the velocity
    fun pickAxisVelocity(packedVelocity: Long): Float {
        val x = Float.fromBits((packedVelocity and 0xFFFFFFFFL).toInt())
        val y = Float.fromBits((packedVelocity ushr 32).toInt())
        // atan2(|x|, |y|) reaches pi/4 once |x| >= |y|; for x=3, y=1 it is about 1.25, so the x
        // branch is taken.
        val angle = kotlin.math.atan2(kotlin.math.abs(x).toDouble(), kotlin.math.abs(y).toDouble()).toFloat().toDouble()
        return if (angle >= Math.PI / 4) {
            if (orientation == ScrollOrientation.Vertical) x else 0.0f
        } else {
            if (orientation == ScrollOrientation.Horizontal) y else 0.0f
        }
    }

    /**
     * Reads the same half that toLongAxis writes, so toFloatAxis(toLongAxis(p)) returns p for
     * either orientation.
     */
    fun toFloatAxis(pixels: Long): Float = Float.fromBits(if (orientation == ScrollOrientation.Horizontal) (pixels shr 32).toInt() else (pixels and 0xFFFFFFFFL).toInt())

    fun toLongAxis(pixels: Float): Long {
        if (pixels == 0.0f) return 0L
        return if (orientation == ScrollOrientation.Horizontal)
            pixels.toRawBits().toLong() shl 32 or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
        else
            0.0f.toRawBits().toLong() shl 32 or (pixels.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun negateIfReversed(pixels: Long): Long = if (reverse) PackedOffset.times(-1.0f, pixels) else pixels

    fun isScrollable(): Boolean = scrollState!!.canScrollForward() || scrollState!!.canScrollBackward() || decay?.isActive() == true

    suspend fun animateFling(velocity: Long, preFling: Boolean) {
        // A pre-fling is dropped entirely while animator is a CancelMarker.
        if (preFling && animator is CancelMarker) return
        val packedVelocity = Millis.copy(velocity, 0.0f, 0.0f, if (orientation == ScrollOrientation.Horizontal) 1 else 2)
        val flingScope = FlingTick(this, null)
        val decayFun = decay
        if (decayFun != null && isScrollable()) {
            decayFun.applyToFling(packedVelocity, flingScope)
        } else {
            flingScope(packedVelocity)
        }
    }

    fun consumeDelta(consumer: ScopeRef, flingVelocity: Long, context: Int): Long {
        var total = 0L
        // A missing nested-scroll parent counts as nothing consumed before the scroll.
        val preFlinged = nestedScroll.preFling?.parent()?.onPreScroll(context, flingVelocity) ?: 0L
        val remaining = PackedOffset.minus(flingVelocity, preFlinged)
        // Only the axis component of what the parent left is scrolled. Reverse is applied to the
        // input and again to the result, so both stay in the caller's direction.
        val withFling = negateIfReversed(toLongAxis(consumer.scrollBy(toFloatAxis(negateIfReversed(if (orientation == ScrollOrientation.Horizontal) PackedOffset.copy(remaining, 0.0f, 1) else PackedOffset.copy(remaining, 0.0f, 2))))))
        if (view.isAttached) {
            val viewTreeObserver: ViewTreeObserver = (NodeUtils.requireOwner(view) as OwnerContext).viewTreeObserver
            // Notifies scroll-changed listeners through the hidden ViewTreeObserver method
            try {
                // The reflected method is looked up once and cached in OwnerContext, and any
                // failure is swallowed so scrolling carries on.
                var method: Method? = OwnerContext.scrollChangedMethod
                if (method == null) {
                    method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    OwnerContext.scrollChangedMethod = method
                }
                method.invoke(viewTreeObserver)
            } catch (ignored: Exception) {
            }
        }
        // Total consumed is pre-scroll plus own scroll plus what the parent takes afterwards, when
        // it is offered remaining minus withFling.
        total = PackedOffset.plus(PackedOffset.plus(preFlinged, withFling), nestedScroll.preFling?.parent()?.onPostScroll(context, withFling, PackedOffset.minus(remaining, withFling)) ?: 0L)
        return total
    }

    suspend fun runScoped(dispatcher: Dispatchers2?, block: suspend (Any?) -> Any?) {
        scrollState!!.scroll(dispatcher, ScrollBlock(18, this, block, null))
    }

    fun flipIfReversed(value: Float): Float = if (reverse) value * -1.0f else value
}

package app.core

import androidx.compose.runtime.MutableFloatState

/*
 * The player screens' actions on the video surface's transform (movie kind 2, live kind 9, series kind 10), in the
 * merged form the screens build them (one class a shape, its case chosen by a number; every kind does the same).
 */

/**
 * A new aspect mode chosen in the overlay (the series screen's onResizeModeChange, the live screen's
 * onAspectSelected): the surface takes the mode, and the pinch zoom goes back to the picture's own size, unpanned.
 */
class jr5(
    private val target: ImageTransformState,
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(mode: Any?) {
        target.setResizeMode(mode as String)
        scale.floatValue = 1f
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }
}

/**
 * The overlay's transform reset (the series screen's onToggleZoom, the live screen's resetScale): the manual frame
 * back to the picture's shape, then the zoom to 1 and the pan to 0 (ResetAnimationAction's order, over the screens'
 * own state holders).
 */
class kr5(
    private val target: ImageTransformState,
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        target.reset()
        scale.floatValue = 1f
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }
}

/**
 * One pinch-and-pan step on the video surface (movie kind 3, live kind 10, series kind 11), ZoomPanGesture's rules over
 * the screens' own state holders: while the manual frame is edited the step reshapes it; in "manual" mode the zoom
 * moves freely within 1 to 4; otherwise it snaps onto [snapThreshold] (the zoom that fills the screen) when a step
 * lands within 0.08 of it from below, and a hold there is released once the pushes add up past 0.18. Above 1.01 the
 * pan moves within the overflow; at or below it the picture is recentred.
 */
class tf5(
    private val target: ImageTransformState,
    private val snapThreshold: Float,
    private val size: androidx.compose.runtime.MutableState<Any?>,
    private val zoom: MutableFloatState,
    private val snapped: androidx.compose.runtime.MutableState<Any?>,
    private val anchor: MutableFloatState,
    private val push: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    /** The view's size, width in the upper 32 bits and height in the lower (an IntSize, or its box in the shrunk code). */
    private fun packedSize(): Long = when (val value = size.value) {
        is androidx.compose.ui.unit.IntSize -> (value.width.toLong() shl 32) or (value.height.toLong() and 0xffffffffL)
        is LongEquality -> value.packedValue
        else -> 0L
    }

    override fun invoke(zoomFactor: Any?, panX: Any?, panY: Any?): Any? {
        val factor = zoomFactor as Float
        val dx = panX as Float
        val dy = panY as Float
        val packed = packedSize()
        val width = (packed shr 32).toInt()
        val height = (packed and 0xffffffffL).toInt()
        if (target.isGesturing()) {
            target.scaleBy(factor)
            target.dragBy(dx / (if (width > 0) width else 1), dy / (if (height > 0) height else 1))
        } else if (!target.isNotManual()) {
            zoom.floatValue = (zoom.floatValue * factor).coerceIn(1f, 4f)
            snapped.value = false
        } else if (snapped.value == true && anchor.floatValue == snapThreshold) {
            push.floatValue = push.floatValue + (factor - 1f)
            if (Math.abs(push.floatValue) > 0.18f) {
                snapped.value = false
                zoom.floatValue = (if (push.floatValue > 0f) snapThreshold + 0.1f else 1f).coerceIn(1f, 4f)
                push.floatValue = 0f
            }
        } else {
            val raw = (zoom.floatValue * factor).coerceIn(1f, 4f)
            if (zoom.floatValue < snapThreshold && raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw) {
                zoom.floatValue = snapThreshold
                anchor.floatValue = snapThreshold
                snapped.value = true
                push.floatValue = 0f
            } else {
                zoom.floatValue = raw
                snapped.value = false
            }
        }
        if (zoom.floatValue > 1.01f) {
            val boundX = ChannelUtil.computeBound(zoom, 1f, width, 2f)
            val boundY = ChannelUtil.computeBound(zoom, 1f, height, 2f)
            offsetX.floatValue = (offsetX.floatValue + dx).coerceIn(-boundX, boundX)
            offsetY.floatValue = (offsetY.floatValue + dy).coerceIn(-boundY, boundY)
        } else {
            offsetX.floatValue = 0f
            offsetY.floatValue = 0f
        }
        return Unit
    }
}

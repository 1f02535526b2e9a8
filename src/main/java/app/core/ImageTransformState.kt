package app.core

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * The video surface's picture transform for one player screen kind ("LIVE", "MOVIE", "SERIES"; made by
 * PlayerUtils.rememberTransformState): the aspect mode ("fit", "fill", "zoom", "manual" or a ratio such as "16:9", as
 * PlayerUtils.scaleSpecFor reads them) and, for "manual", the frame the user shapes: its width and height scale and its
 * offsets (fractions of the view). While the manual frame is being edited, a pinch or drag reshapes the frame
 * (ZoomPanGesture hands its steps here); otherwise it zooms the picture.
 */
open class ImageTransformState(
    private val scope: CoroutineScope,
    private val repository: Any?,
    @JvmField val kind: String
) {
    private val mode = mutableStateOf("fit")
    private val editing = mutableStateOf(false)
    @JvmField val widthScale = ProgressState(1f)
    @JvmField val heightScale = ProgressState(1f)
    @JvmField val offsetX = ProgressState(0f)
    @JvmField val offsetY = ProgressState(0f)

    fun getResizeMode(): String = mode.value

    /** A new aspect mode; leaving "manual" ends the frame's editing. */
    fun setResizeMode(value: String) {
        mode.value = value
        if (value != "manual") editing.value = false
    }

    /** The mode the surface is to take (the one chosen). */
    fun getTargetMode(): String = mode.value

    /** The label the overlay shows for the mode. */
    fun getAspectLabel(): String = mode.value

    /** The surface's layout for the mode (VideoSurface.render). */
    fun displayOptions() = DisplayOptions(ResizeController(mode.value).aspectRatio())

    /** Whether the manual frame is shaped (differs from the picture's own shape, centred): what a reset undoes. */
    fun isZoomed(): Boolean = widthScale.floatValue != 1f || heightScale.floatValue != 1f ||
        offsetX.floatValue != 0f || offsetY.floatValue != 0f

    /** A value that differs whenever the transform does (the aspect effect's key). */
    fun getTransformKey(): Any =
        listOf(mode.value, widthScale.floatValue, heightScale.floatValue, offsetX.floatValue, offsetY.floatValue)

    /** Starts or ends the editing of the manual frame. */
    fun setEditing(value: Boolean) {
        editing.value = value && mode.value == "manual"
    }

    /** Whether gestures reshape the manual frame (it is being edited). */
    fun isGesturing(): Boolean = editing.value && mode.value == "manual"

    fun isNotManual(): Boolean = mode.value != "manual"

    /** Scales the manual frame by [factor], within 0.05 to 10 (scaleSpecFor's bounds). */
    fun scaleBy(factor: Float) {
        widthScale.floatValue = (widthScale.floatValue * factor).coerceIn(0.05f, 10f)
        heightScale.floatValue = (heightScale.floatValue * factor).coerceIn(0.05f, 10f)
    }

    /** Moves the manual frame by a fraction of the view's width and height, within one view either way. */
    fun dragBy(dx: Float, dy: Float) {
        offsetX.floatValue = (offsetX.floatValue + dx).coerceIn(-1f, 1f)
        offsetY.floatValue = (offsetY.floatValue + dy).coerceIn(-1f, 1f)
    }

    /** The manual frame back to the picture's own shape, centred. */
    fun reset() {
        widthScale.floatValue = 1f
        heightScale.floatValue = 1f
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }

    // The same members under the names the movie screen (PlayerUtils5) calls them by.
    fun h(): Any = getTransformKey()
    fun f(): String = getAspectLabel()
    fun c(): Boolean = isZoomed()
}

/**
 * The live screen's name for the same state (PlayerScreenKt): its aspect mode, frame scales, key and "custom scale"
 * flag are [ImageTransformState]'s resize mode, width/height scale, transform key and zoomed flag.
 */
class VideoScaleState(scope: CoroutineScope, repository: Any?, kind: String) : ImageTransformState(scope, repository, kind) {
    @JvmField val scaleX: ProgressState = widthScale
    @JvmField val scaleY: ProgressState = heightScale
    fun getAspectMode(): String = getResizeMode()
    fun getStateKey(): Any = getTransformKey()
    fun isCustomScale(): Boolean = isZoomed()
}

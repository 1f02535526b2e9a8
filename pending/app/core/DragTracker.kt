/*
 * Holds a view transform (a mode string, x and y scale, x and y offset) in Compose state, along
 * with the active gesture, an active count and an animating flag. applyRequest loads a transform
 * from the fetcher on the fetcher's dispatcher and copies it into state. Local edits from setMode,
 * dragBy, scaleBy and reset set pending, so a repeat request for the same count and time does not
 * overwrite them. setMode("manual") saves a snapshot and sets the SIZE gesture, which scaleBy
 * needs. dragBy needs POSITION, which only setGesture sets. restoreSnapshot rolls back to the
 * saved snapshot.
 */
package app.core

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DragTracker(
    private val scope: CoroutineScope,
    private val fetcher: TrackSender,
    private val sourceId: String
) {
    private val mode = mutableStateOf("fit")
    private val scaleX = mutableFloatStateOf(1f)
    private val scaleY = mutableFloatStateOf(1f)
    private val offsetX = mutableFloatStateOf(0f)
    private val offsetY = mutableFloatStateOf(0f)
    private val animating = mutableStateOf(false)
    private val gesture = mutableStateOf(GestureType.NONE)
    /**
     * Compared with the incoming count in applyRequest. A value of zero or less disables animation
     * and the background loads.
     */
    private val activeCount = mutableIntStateOf(0)

    /**
     * The mode from the last applyRequest, starting at "fit". reset restores it even after setMode
     * has changed the visible mode.
     */
    private var lastMode = "fit"

    var timestamp: Long = 0L
        private set
    /**
     * True once a local edit has been made. A matching repeat request then returns before loading.
     */
    var pending: Boolean = false
    var snapshot: TransformSnapshot? = null

    /**
     * A request is new when either count or time differs from the last one. A new request clears
     * pending, the gesture and the snapshot, so its load always runs. timestamp and lastMode are
     * updated even when the method returns early.
     */
    suspend fun applyRequest(count: Int, time: Long, requestedMode: String) {
        val sameTime = (count == activeCount.intValue) && (time == timestamp)
        timestamp = time
        lastMode = requestedMode
        if (!sameTime) {
            activeCount.intValue = count
            pending = false
            setGesture(GestureType.NONE)
            snapshot = null
        }
        if (pending) {
            return
        }
        val result = withContext(fetcher.dispatcher) {
            fetcher.load(timestamp, requestedMode, sourceId, count)
        }
        mode.value = result.mode
        setScaleX(result.scaleX)
        setScaleY(result.scaleY)
        setOffsetX(result.offsetX)
        setOffsetY(result.offsetY)
        // Animation needs both the loaded flag and a positive count, so a count of 0 always leaves
        // animating false.
        animating.value = result.animate && (count > 0)
    }

    /**
     * Does nothing unless a gesture is active. With a null snapshot it only clears the gesture.
     */
    fun restoreSnapshot() {
        if (!isGesturing()) return
        setGesture(GestureType.NONE)
        snapshot?.let {
            mode.value = it.mode
            setScaleX(it.scaleX)
            setScaleY(it.scaleY)
            setOffsetX(it.offsetX)
            setOffsetY(it.offsetY)
        }
        snapshot = null
    }

    fun isAnimatingPending(): Boolean {
        return animating.value && activeCount.intValue > 0
    }

    fun isGesturing(): Boolean {
        return gesture.value != GestureType.NONE
    }

    fun getGesture(): GestureType {
        return gesture.value
    }

    fun getMode(): String {
        return mode.value
    }

    fun isNotManual(): Boolean {
        return getMode() != "manual"
    }

    fun snapshot(): TransformSnapshot {
        return TransformSnapshot(getMode(), scaleX.floatValue, scaleY.floatValue, offsetX.floatValue, offsetY.floatValue)
    }

    fun dragBy(dx: Float, dy: Float) {
        if (getGesture() != GestureType.POSITION) return
        pending = true
        // Offsets are clamped and kept to four decimal places.
        setOffsetX(((offsetX.floatValue + dx).coerceIn(-0.5f, 0.5f) * 10000f).roundToInt() / 10000f)
        setOffsetY(((offsetY.floatValue + dy).coerceIn(-0.5f, 0.5f) * 10000f).roundToInt() / 10000f)
    }

    /**
     * The snapshot is taken before launching, so the preload sees the values at call time even if
     * later edits change the state.
     */
    fun startAnimation() {
        if (activeCount.intValue <= 0) return
        animating.value = true
        val snap = snapshot()
        scope.launch {
            TransformPreloader.preload(fetcher, timestamp, snap, sourceId)
        }
    }

    fun scaleBy(factor: Float) {
        if (getGesture() != GestureType.SIZE) return
        if (factor <= 0f) return
        // Factors within 0.0005 of 1 are ignored. So 1.0004 changes nothing, while 1.001 is
        // applied.
        if (abs(factor - 1f) < 5e-4f) return
        // Both axes use the same factor. For example, a scale of 2 with a factor of 2 gives 4,
        // which is clamped to 3.
        val newScaleX = scaleX.floatValue * factor
        pending = true
        // Scales are clamped and kept to four decimal places.
        setScaleX((newScaleX.coerceIn(0.5f, 3f) * 10000f).roundToInt() / 10000f)
        val newScaleY = scaleY.floatValue * factor
        pending = true
        setScaleY((newScaleY.coerceIn(0.5f, 3f) * 10000f).roundToInt() / 10000f)
    }

    fun reset() {
        pending = true
        setGesture(GestureType.NONE)
        snapshot = null
        val previousMode = lastMode
        // lastMode is read before launching, so the load uses the mode as it was at reset time.
        mode.value = previousMode
        setScaleX(1f)
        setScaleY(1f)
        setOffsetX(0f)
        setOffsetY(0f)
        animating.value = false
        // The load is sent with time 0, a null source and count 0, and only when the active count
        // is positive.
        if (activeCount.intValue > 0) {
            scope.launch {
                fetcher.load(0L, previousMode, null, 0)
            }
        }
    }

    fun setMode(newMode: String) {
        pending = true
        if (newMode == "manual") {
            // The snapshot holds the values from before the switch, so restoreSnapshot returns to
            // them. Calling this again while already manual overwrites it with the current manual
            // values.
            snapshot = snapshot()
            // The transform resets only when entering manual from another mode. If the mode is
            // already manual, the current scale and offsets are kept.
            if (getMode() != "manual") {
                setScaleX(1f)
                setScaleY(1f)
                setOffsetX(0f)
                setOffsetY(0f)
            }
            mode.value = "manual"
            setGesture(GestureType.SIZE)
        } else {
            setGesture(GestureType.NONE)
            snapshot = null
            mode.value = newMode
            setScaleX(1f)
            setScaleY(1f)
            setOffsetX(0f)
            setOffsetY(0f)
            // Has no effect when the active count is zero or less.
            startAnimation()
        }
    }

    fun setGesture(value: GestureType) {
        gesture.value = value
    }

    fun setOffsetX(value: Float) {
        offsetX.floatValue = value
    }

    fun setOffsetY(value: Float) {
        offsetY.floatValue = value
    }

    fun setScaleX(value: Float) {
        scaleX.floatValue = value
    }

    fun setScaleY(value: Float) {
        scaleY.floatValue = value
    }
}

package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** A float held in Compose snapshot state (a progress, a zoom, an offset), observed by the UI that reads it. */
open class ProgressState(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun setProgress(value: Float) {
        floatValue = value
    }

    fun updateProgress(value: Float) = setProgress(value)

    /** The value under the shrunk name the player screens read it by (FloatState.getFloatValue). */
    fun g(): Float = floatValue

    /** The value as the channel player screen reads it (Number.floatValue of the state's value). */
    fun floatValue(): Float = floatValue
}

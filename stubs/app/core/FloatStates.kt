// Stands in for the state helpers as PlaybackScreen (PlayerUtils2) calls them: ColorScheme2.floatStateOf is
// Compose runtime's mutableFloatStateOf, and floatValue() the getter of FloatState.floatValue (a call in the
// decompiled form).
package app.core

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

fun ColorScheme2.floatStateOf(value: Float): MutableFloatState = mutableFloatStateOf(value)

fun FloatState.floatValue(): Float = floatValue

/** PlayerUtils2's readBoolean/readLong for a collected (read-only) state, as the companion's own read a MutableState. */
fun readBoolean(state: androidx.compose.runtime.State<Any?>): Boolean = state.value as Boolean

fun readLong(state: androidx.compose.runtime.State<Any?>): Long = (state.value as Number).toLong()

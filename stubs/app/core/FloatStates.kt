// Stands in for the float-state helpers as PlaybackScreen (PlayerUtils2) calls them: ColorScheme2.floatStateOf is
// Compose runtime's mutableFloatStateOf, and floatValue() the getter of FloatState.floatValue (a call in the
// decompiled form).
package app.core

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

fun ColorScheme2.floatStateOf(value: Float): MutableFloatState = mutableFloatStateOf(value)

fun FloatState.floatValue(): Float = floatValue

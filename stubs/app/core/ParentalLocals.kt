// Stands in for the shrunk composition locals that ParentalUtils reads (haptic = LocalHapticFeedback).
package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback

object ParentalLocals {
    @JvmField
    val haptic: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
}

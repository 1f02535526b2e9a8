@file:JvmName("EpgConfigKt")

package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The guide's time settings for the screens below it; no offset and 24-hour times unless provided. */
@JvmField
val LocalEpgConfig: ProvidableCompositionLocal<IntervalConfig> = staticCompositionLocalOf { IntervalConfig() }

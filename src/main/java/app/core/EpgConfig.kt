@file:JvmName("EpgConfigKt")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf

/** The guide's time settings for the screens below it; no offset and 24-hour times unless provided. */
@JvmField
val LocalEpgConfig: ProvidableCompositionLocal<IntervalConfig> = staticCompositionLocalOf { IntervalConfig() }

/**
 * Provides [LocalEpgConfig] from the settings (the root does this around the app's screens): the active profile's EPG
 * time offset (epg_offset_minutes, as the EPG settings store it) and the 12-hour clock (time_format_12h).
 */
@Composable
fun ProvideEpgConfig(settings: SettingsRepository, content: @Composable () -> Unit) {
    val offset = settings.epgTimeShift.collectAsState(0).value
    val use12Hour = settings.timeFormat12hFlow.collectAsState(null).value == true
    CompositionLocalProvider(LocalEpgConfig provides IntervalConfig(offset, use12Hour), content = content)
}

package app.core

// The names FlowMapper's kinds read: the series list's rows, the replay channel's id, and the app settings
// that a ResultMap (the settings read as a map by name) holds.

/** A section's header row in the series list: the playlist sections it heads. */
data class SectionHeader(val sections: List<PlaylistSectionInfo>)

/** One row of the series list below its header; value is the row's item (a Series). */
data class SeriesRow(val value: Any?)

/** A setting by its key's name; null when the map holds none. */
fun ResultMap.lookup(key: TextKey): Any? = get(key)

/** The channel a replay (catch-up) entry belongs to: its stream id. */
val ReplayChannel.channelId: Int get() = streamId

val PlaylistSectionInfo.isCollapsed: Boolean get() = collapsed

// The app settings' names, as the settings map holds them.
val SettingsRepository.Companion.COMPACT_MODE: TextKey get() = TextKey("compact_mode")
val SettingsRepository.Companion.LAST_CATEGORY: TextKey get() = TextKey("last_category")
val SettingsRepository.Companion.CARD_STYLE: TextKey get() = TextKey("card_style")
val SettingsRepository.Companion.SHOW_CLOCK: TextKey get() = TextKey("show_clock")
val SettingsRepository.Companion.LAST_CHANNEL: TextKey get() = TextKey("last_channel")
val SettingsRepository.Companion.REDUCE_MOTION: TextKey get() = TextKey("reduce_motion")
val SettingsRepository.Companion.UI_THEME: TextKey get() = TextKey("ui_theme")
val SettingsRepository.Companion.LANGUAGE: TextKey get() = TextKey("language")
val SettingsRepository.Companion.HIGH_CONTRAST: TextKey get() = TextKey("high_contrast")
val SettingsRepository.Companion.DECODER_MODE: TextKey get() = TextKey("decoder_mode")
val SettingsRepository.Companion.AUTO_PLAY: TextKey get() = TextKey("auto_play")
val SettingsRepository.Companion.SHOW_RATINGS: TextKey get() = TextKey("show_ratings")
val SettingsRepository.Companion.HIDE_ADULT: TextKey get() = TextKey("hide_adult")
val SettingsRepository.Companion.SHOW_EPG: TextKey get() = TextKey("show_epg")
val SettingsRepository.Companion.GUIDE_LAYOUT: TextKey get() = TextKey("guide_layout")
val SettingsRepository.Companion.RESUME_PLAYBACK: TextKey get() = TextKey("resume_playback")
val SettingsRepository.Companion.SHOW_PREVIEWS: TextKey get() = TextKey("show_previews")

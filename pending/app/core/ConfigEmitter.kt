/*
 * Turns a stream of settings snapshots into typed values. For each incoming snapshot it casts the
 * snapshot, reads one key (or a group of keys for modes 0, 5 and 24), substitutes a default when
 * the value is missing, and passes the result to the wrapped collector. The mode is fixed at
 * construction and picks the branch for the object's whole life, so one instance serves one
 * setting. Modes 0 and 5 expect an fp6 snapshot, while every other mode expects a ResultMap, so
 * the upstream flow must match the chosen mode. Any mode outside 0 to 28 falls through to the
 * auto-next flag.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import app.core.fp6

// Reads one setting (or a group of settings) per mode from the incoming snapshot,
// applies its default and forwards the typed value downstream.
class ConfigEmitter(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Secondary constructor that always selects mode 5, so the instance emits a
     * DownloadStorageSelection for each snapshot.
     */
    constructor(downstream: FlowCollector<Any?>, to: SettingsRepository) : this(downstream, mode = 5)

    /**
     * Called once per upstream snapshot; every branch forwards exactly one value and suspends
     * until the downstream collector accepts it. A snapshot of the wrong type for the mode throws
     * ClassCastException instead of falling back to a default. So does a stored value whose type
     * differs from the cast. Only a missing (null) value takes the default.
     */
    override suspend fun emit(value: Any?) {
        // Branches are chosen by exact number, so renumbering a branch changes what every existing
        // caller using that number receives.
        when (mode) {
            0 -> {
                // Each margin defaults to 0 and is clamped to the range 0 to 10, so a stored 12.5
                // becomes 10 and a stored -1 becomes 0.
                val prefs = value as fp6
                downstream.emit(
                    ScreenMargins(
                        topPercent = ((prefs.c(SettingsRepository.SCREEN_MARGIN_TOP) as Float?) ?: 0f).coerceIn(0f, 10f),
                        rightPercent = ((prefs.c(SettingsRepository.SCREEN_MARGIN_RIGHT) as Float?) ?: 0f).coerceIn(0f, 10f),
                        bottomPercent = ((prefs.c(SettingsRepository.SCREEN_MARGIN_BOTTOM) as Float?) ?: 0f).coerceIn(0f, 10f),
                        leftPercent = ((prefs.c(SettingsRepository.SCREEN_MARGIN_LEFT) as Float?) ?: 0f).coerceIn(0f, 10f),
                    ),
                )
            }
            1 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.PROGRESS_FORMAT] as String?) ?: "percentage"),
                )
            }
            2 -> {
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.SHOW_BADGES] as Boolean?) ?: true,
                )
            }
            3 -> {
                val map = value as ResultMap
                // The column count is stored as text, and a missing key uses the string "2".
                val string = (map[SettingsRepository.GRID_COLUMNS] as String?) ?: "2"
                // Text that does not parse as an Int also falls back to 2, so "3" gives 3 while
                // "three" or an empty string gives 2.
                downstream.emit(string.toIntOrNull() ?: 2)
            }
            4 -> {
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.SHOW_THUMBNAILS] as Boolean?) ?: true,
                )
            }
            5 -> {
                val prefs = value as fp6
                // valueOf throws IllegalArgumentException for a name that is not a StorageKind
                // constant, and runCatching turns that into APP_VOLUME, the same result a missing
                // value produces.
                val backendRaw = runCatching {
                    StorageKind.valueOf((prefs.c(SettingsRepository.DOWNLOAD_STORAGE_BACKEND) as String?) ?: "APP_VOLUME")
                }.getOrDefault(StorageKind.APP_VOLUME)
                val volume = prefs.c(SettingsRepository.DOWNLOAD_STORAGE_VOLUME) as String?
                val volumeId = when {
                    // Null, empty and whitespace-only volume IDs all become "primary", so "  "
                    // yields "primary"; any other text is passed through unchanged.
                    volume.isNullOrBlank() -> "primary"
                    else -> volume
                }
                downstream.emit(
                    DownloadStorageSelection(
                        backend = backendRaw,
                        volumeID = volumeId,
                    ),
                )
            }
            6 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.SORT_ORDER] as String?) ?: "default"),
                )
            }
            7 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.FILTER] as String?) ?: "default"),
                )
            }
            8 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.GROUPING] as String?) ?: "default"),
                )
            }
            9 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.VIEW_STYLE] as String?) ?: "default"),
                )
            }
            10 -> {
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.SHOW_PROGRESS] as Boolean?) ?: true,
                )
            }
            11 -> {
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.COMPACT_MODE] as Boolean?) ?: false,
                )
            }
            12 -> {
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.SHOW_TITLES] as Boolean?) ?: true,
                )
            }
            13 -> {
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.SHOW_HIDDEN] as Boolean?) ?: false,
                )
            }
            14 -> {
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.SCREEN_MARGINS_ENABLED] as Boolean?) ?: true,
                )
            }
            // The stored step must be an Int, and a missing value gives 10.
            15 -> {
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.SEEK_STEP] as Int?) ?: 10,
                )
            }
            16 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.VIDEO_FIT_MODE] as String?) ?: "fit"),
                )
            }
            17 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.STREAM_FORMAT] as String?) ?: "m3u8"),
                )
            }
            18 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.IMAGE_FIT_MODE] as String?) ?: "fit"),
                )
            }
            19 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.FONT_SIZE_PRESET] as String?) ?: "medium"),
                )
            }
            20 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.FONT_COLOR] as String?) ?: "white"),
                )
            }
            21 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.BACKGROUND_COLOR] as String?) ?: "transparent"),
                )
            }
            22 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.TEXT_EFFECT] as String?) ?: "outline"),
                )
            }
            23 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.LINE_HEIGHT_PRESET] as String?) ?: "normal"),
                )
            }
            // Builds the whole reader style from one snapshot. Its string defaults repeat those of
            // modes 19 to 23, so a changed default must be changed in both places for the
            // single-value and combined readers to agree. Font weight defaults to 2 and is clamped
            // to 1 to 5, so a stored 7 becomes 5 and a stored 0 becomes 1.
            24 -> {
                val map = value as ResultMap
                downstream.emit(
                    ReaderStyle(
                        // An explicit size wins; otherwise the named preset is mapped to a percentage.
                        fontSize = (map[SettingsRepository.FONT_SIZE] as Int?) ?: run {
                            // For example, with no FONT_SIZE and the preset "large" the size is
                            // 130, while a missing or unrecognised preset maps to 100.
                            when ((map[SettingsRepository.FONT_SIZE_PRESET] as String?) ?: "medium") {
                                "small" -> 70
                                "large" -> 130
                                "extra_large" -> 160
                                else -> 100
                            }
                        },
                        fontColor = (map[SettingsRepository.FONT_COLOR] as String?) ?: "white",
                        backgroundColor = (map[SettingsRepository.BACKGROUND_COLOR] as String?) ?: "transparent",
                        textEffect = (map[SettingsRepository.TEXT_EFFECT] as String?) ?: "outline",
                        fontWeight = ((map[SettingsRepository.FONT_WEIGHT] as Int?) ?: 2).coerceIn(1, 5),
                        fontFamilyID = (map[SettingsRepository.FONT_FAMILY_ID] as String?) ?: "black",
                        isCaps = (map[SettingsRepository.CAPS] as Boolean?) ?: false,
                        // An explicit line height wins; otherwise the named preset is mapped to a value.
                        lineHeight = (map[SettingsRepository.LINE_HEIGHT] as Int?) ?: run {
                            // For example, with no LINE_HEIGHT and the preset "high" the result is
                            // 16, while a missing or unrecognised preset maps to 8.
                            when ((map[SettingsRepository.LINE_HEIGHT_PRESET] as String?) ?: "normal") {
                                "very_low" -> 2
                                "low" -> 5
                                "high" -> 16
                                "very_high" -> 26
                                else -> 8
                            }
                        },
                    ),
                )
            }
            25 -> {
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.CAPTIONS_FORCED] as Boolean?) ?: false,
                )
            }
            26 -> {
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.CAPTIONS_AUTO] as Boolean?) ?: true,
                )
            }
            27 -> {
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.AUTO_RESUME] as Boolean?) ?: true,
                )
            }
            28 -> {
                val map = value as ResultMap
                downstream.emit(
                    ((map[SettingsRepository.DISPLAY_MODE] as String?) ?: "normal"),
                )
            }
            else -> {
                // Reached for mode 29 and for every other value outside 0 to 28, including
                // negatives, all of which read the auto-next flag with a default of true.
                val map = value as ResultMap
                downstream.emit(
                    (map[SettingsRepository.AUTO_NEXT] as Boolean?) ?: true,
                )
            }
        }
    }
}

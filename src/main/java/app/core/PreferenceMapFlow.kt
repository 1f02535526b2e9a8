/*
 * Maps each upstream value to a single derived setting or status value and passes it to the
 * wrapped collector, with caseIndex choosing the derivation for every value. Most cases read one
 * or more keys from a preferences map and fall back to a fixed default when a key is absent. The
 * others reduce work-manager job lists, an account, an event, row lists or a number. The instance
 * holds no state besides the target collector and the chosen case, so each emitted value is
 * handled independently.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import app.core.SortOrder as ItemMapper2
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.Preferences as ResultMap
import androidx.work.WorkInfo as WorkRecord
import androidx.work.WorkInfo.State as WorkState
import app.core.AccountEntity as XtreamAccount
import app.core.HiddenChannelEntity as StreamRow

/**
 * Derives a single value from each upstream value, picked by [caseIndex],
 * and forwards it to [downstream].
 */
internal class PreferenceMapFlow(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * This secondary constructor always selects case 1, the accent-colour derivation.
     */
    constructor(downstream: FlowCollector<Any?>, settingKeys: SettingKeys) : this(downstream, 1)

    /**
     * Each branch casts the incoming value to the type it expects, so a value of another type
     * throws ClassCastException before anything is emitted; any caseIndex outside 0 to 28 reaches
     * the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val eq = value as ResultMap
                // A stored override name wins; otherwise the scheme is looked up by the stored
                // theme name, or "violet_night" when none is stored, and its variant's name is
                // emitted.
                downstream.emit(
                    eq.lookup(SettingKeys.THEME_NAME_OVERRIDE) as String?
                        ?: ThemeColors.schemeByName(
                            (eq.lookup(SettingKeys.THEME_NAME) as String?) ?: "violet_night"
                        ).variant.name
                )
            }
            1 -> {
                val eq = value as ResultMap
                // An override Int is widened to Long with its sign kept, so a negative ARGB value
                // stays negative. The fallback colour is masked to its low 32 bits instead, so -1
                // becomes 0xFFFFFFFF (4294967295).
                downstream.emit((
                    (eq.lookup(SettingKeys.ACCENT_COLOR_OVERRIDE) as Int?)?.toLong()
                        ?: (ComposeDrawer.colorToInt(
                            ThemeColors.schemeByName(
                                (eq.lookup(SettingKeys.THEME_NAME) as String?) ?: "violet_night"
                            ).accent.value
                        ).toLong() and 0xFFFFFFFFL)
                    ))
            }
            2 -> {
                val eq = value as ResultMap
                downstream.emit(
                    (eq.lookup(SettingKeys.SURFACE_OPACITY) as String?) ?: "opaque"
                )
            }
            3 -> {
                val eq = value as ResultMap
                // The renderer slots share one chain: the slot's own key, then DEFAULT_RENDERER,
                // then the literal default.
                downstream.emit(
                    eq.lookup(SettingKeys.PRIMARY_RENDERER) as String?
                        ?: (eq.lookup(SettingKeys.DEFAULT_RENDERER) as String?) ?: "exo"
                )
            }
            4 -> {
                val eq = value as ResultMap
                downstream.emit(GlobalSearchFilters.fromSet(eq.lookup(SettingKeys.SEARCH_FILTERS) as Set<String>?))
            }
            5 -> {
                val eq = value as ResultMap
                downstream.emit(
                    eq.lookup(SettingKeys.SECONDARY_RENDERER) as String?
                        ?: (eq.lookup(SettingKeys.DEFAULT_RENDERER) as String?) ?: "exo"
                )
            }
            6 -> {
                val eq = value as ResultMap
                downstream.emit(
                    eq.lookup(SettingKeys.TERTIARY_RENDERER) as String?
                        ?: (eq.lookup(SettingKeys.DEFAULT_RENDERER) as String?) ?: "exo"
                )
            }
            7 -> {
                val eq = value as ResultMap
                // Same chain as the renderer slots, but the final default here is "vlc" rather
                // than "exo".
                downstream.emit(
                    eq.lookup(SettingKeys.PLAYER_ENGINE_OVERRIDE) as String?
                        ?: (eq.lookup(SettingKeys.DEFAULT_RENDERER) as String?) ?: "vlc"
                )
            }
            8 -> {
                val eq = value as ResultMap
                // An explicit order string wins. Otherwise a missing HW_DECODE_ENABLED counts as
                // enabled, since null != false, and gives "exo,vlc"; only a stored false gives
                // "off".
                downstream.emit(
                    eq.lookup(SettingKeys.HW_DECODE_ORDER) as String?
                        ?: if (eq.lookup(SettingKeys.HW_DECODE_ENABLED) != false)
                            "exo,vlc" else "off"
                )
            }
            9 -> {
                val eq = value as ResultMap
                downstream.emit(
                    (eq.lookup(SettingKeys.DECODER_MODE) as String?) ?: "auto"
                )
            }
            10 -> {
                val eq = value as ResultMap
                downstream.emit(
                    (eq.lookup(SettingKeys.CODEC_BACKEND) as String?) ?: "mediacodec"
                )
            }
            11 -> {
                val eq = value as ResultMap
                downstream.emit(
                    (eq.lookup(SettingKeys.EMBED_CODEC_BACKEND) as String?) ?: "mediacodec_embed"
                )
            }
            12 -> {
                val eq = value as ResultMap
                downstream.emit(eq.lookup(SettingKeys.FLAG_A) as Boolean? ?: false)
            }
            13 -> {
                val eq = value as ResultMap
                downstream.emit(eq.lookup(SettingKeys.FLAG_B) as Boolean? ?: false)
            }
            14 -> {
                val eq = value as ResultMap
                downstream.emit(eq.lookup(SettingKeys.FLAG_C) as Boolean? ?: false)
            }
            15 -> {
                val eq = value as ResultMap
                downstream.emit(
                    (eq.lookup(SettingKeys.ACCEL_MODE) as String?) ?: "hardware"
                )
            }
            16 -> {
                val eq = value as ResultMap
                downstream.emit(
                    ((eq.lookup(SettingKeys.INT_A) as Int?) ?: 0).coerceIn(-5000, 5000)
                )
            }
            17 -> {
                val eq = value as ResultMap
                // The value is stored as a String and parsed here. A missing value parses "10",
                // and unparseable text such as "abc" also yields 10.
                downstream.emit(
                    ((eq.lookup(SettingKeys.INT_B) as String?) ?: "10").toIntOrNull() ?: 10
                )
            }
            18 -> {
                val eq = value as ResultMap
                downstream.emit(
                    ((eq.lookup(SettingKeys.INT_C) as String?) ?: "60").toIntOrNull() ?: 60
                )
            }
            19 -> {
                val eq = value as ResultMap
                downstream.emit(
                    eq.lookup(SettingKeys.FLAG_D) as Boolean? ?: false
                )
            }
            20 -> {
                // toInt truncates toward zero, so 2.9 is emitted as "2" and -2.9 as "-2".
                val v1 = value as Number
                downstream.emit(v1.toInt().toString())
            }
            21 -> {
                val loginInfo = value as XtreamAccount?
                val availableFormats = if (loginInfo != null && loginInfo.allowedOutputFormats.isNotEmpty())
                    loginInfo.allowedOutputFormats else listOf("ts", "m3u8")
                downstream.emit(availableFormats)
            }
            22 -> {
                val workInfoList = value as List<WorkRecord>
                downstream.emit(
                    workInfoList.any { wiRes ->
                        val jobState = wiRes.state
                        jobState == WorkState.RUNNING || jobState == WorkState.ENQUEUED
                    }
                )
            }
            23 -> {
                val safePrefs = value as Preferences
                // Whatever get2 returns for the token key is emitted unchanged, including null.
                downstream.emit(safePrefs.get2(SettingKeys.TOKEN_KEY))
            }
            24 -> {
                val p = value as Preferences
                val ver = p.get2(SettingKeys.RELEASE_VERSION) as String?
                val notes = (p.get2(SettingKeys.RELEASE_NOTES) as String?) ?: ""
                val url = (p.get2(SettingKeys.RELEASE_URL) as String?) ?: ""
                val apkUrl: String? = p.get2(SettingKeys.RELEASE_APK_URL) as String?
                val cachedAt = (p.get2(SettingKeys.RELEASE_CACHED_AT) as Long?) ?: 0L
                downstream.emit(
                    if (ver != null && !StringUtils.isBlankString(ver)) {
                        CachedRelease(
                            ver,
                            notes,
                            url,
                            apkUrl,
                            cachedAt
                        )
                    } else null
                )
            }
            25 -> {
                val channels = value as List<*>
                // Only the element count is emitted, whatever the element type.
                downstream.emit(channels.count())
            }
            26 -> {
                val epgItem = value as EpgEvent?
                val channelsList = if (epgItem != null) listOf(epgItem) else emptyList<EpgEvent>()
                downstream.emit(channelsList)
            }
            27 -> {
                val workInfoList = value as List<WorkRecord>
                downstream.emit(
                    workInfoList.any { wiRes -> wiRes.state == WorkState.RUNNING }
                )
            }
            28 -> {
                val rows = value as List<StreamRow>
                // The list is presized to the row count before each row's streamId is appended.
                val ids = ArrayList<Any?>(((rows as? Collection<*>)?.size ?: 10))
                for (row in rows) {
                    ListAppender.appendTo(row.streamId, ids)
                }
                // Converting to a set drops duplicate stream ids, so two rows with the same id
                // yield one entry.
                downstream.emit(ids.toSet())
            }
            else -> {
                // Every other index treats the value as a nullable String and emits whatever
                // fromValue maps it to.
                val raw = value as String?
                downstream.emit(ItemMapper2.fromValue(raw))
            }
        }
    }
}

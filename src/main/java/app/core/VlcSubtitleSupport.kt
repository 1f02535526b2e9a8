package app.core

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia

/*
 * What the VLC subtitle and audio-delay logic (VlcSubtitleHelper) reads of a VLC player, of the settings and of
 * its stored selectors.
 */

/**
 * A VLC-engine player as the subtitle logic works on it: the movie player (MediaPlayerViewModel, through
 * [PlayerControls]) and the live one (VlcPlayerViewModel2, through [PlaybackEngine]). The track controls are
 * the libVLC player's own (the extensions below).
 */
interface VlcPlayerWrapper {
    /** The libVLC player, or null before one is built or after release. */
    fun mediaPlayer(): MediaPlayer?

    /** The subtitle files added to the playing media, in the order they were added. */
    fun externalSubtitles(): List<ExternalSubtitle>

    /** Adds a subtitle file ([path]) under [name] to the playing media, selected at once when [select]. */
    fun addSubtitle(path: String, name: String, select: Boolean)
}

/** A subtitle track of the playing media: libVLC's id and name, the media's language tag, forced, and added from a file. */
class VlcSubtitleTrack(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val language: String?,
    @JvmField val isForced: Boolean,
    @JvmField val isExternal: Boolean = false,
)

/** The audio delay in milliseconds (libVLC keeps microseconds); 0 without a player. */
fun VlcPlayerWrapper.audioDelay(): Long = (mediaPlayer()?.audioDelay ?: 0L) / 1000L

/** Selects the subtitle track [id] (-1 turns subtitles off). */
fun VlcPlayerWrapper.setSpuTrack(id: Int) {
    mediaPlayer()?.setSpuTrack(id)
}

/** Selects the subtitle track [id] as the stored preference does, without it counting as the user's choice. */
fun VlcPlayerWrapper.setSpuTrackSilently(id: Int) {
    mediaPlayer()?.setSpuTrack(id)
}

/** The number of subtitle tracks libVLC reports (0 without a player). */
fun VlcPlayerWrapper.spuCount(): Int = mediaPlayer()?.spuTracksCount ?: 0

/** The selected subtitle track's id (-1 for none). */
fun VlcPlayerWrapper.currentSpuTrack(): Int = mediaPlayer()?.spuTrack ?: -1

/** The selected subtitle track's id, as the selector is built from it. */
fun VlcPlayerWrapper.selectedSpuIndex(): Int = currentSpuTrack()

/** The number of tracks of the playing media (all kinds), 0 without media. */
fun VlcPlayerWrapper.trackCountOrZero(): Int = mediaPlayer()?.media?.let { m -> m.trackCount.also { m.release() } } ?: 0

/**
 * The subtitle tracks libVLC lists (the "disable" entry left out), each with the language the media gives it.
 * Tracks beyond the media's own count as added from files.
 */
fun VlcPlayerWrapper.spuTracks(): List<VlcSubtitleTrack> {
    val mp = mediaPlayer() ?: return emptyList()
    val descriptions = mp.spuTracks ?: return emptyList()
    val languages = HashMap<Int, String?>()
    val media = mp.media
    if (media != null) {
        for (i in 0 until media.trackCount) {
            val track = media.getTrack(i)
            if (track is IMedia.SubtitleTrack) languages[track.id] = track.language
        }
        media.release()
    }
    return descriptions.filter { it.id != -1 }.map {
        VlcSubtitleTrack(it.id, it.name ?: "Track ${it.id}", languages[it.id], false, languages.isNotEmpty() && it.id !in languages)
    }
}

/**
 * A stored subtitle choice ("lang:<code>", then "|forced", "|name:<label>", "|idx:<n>" as [buildSubtitleUri]
 * writes them): the language, forced or not, the track's label and its place among that language's tracks.
 */
class SubtitleSelector(
    @JvmField val code: String?,
    @JvmField val forced: Boolean,
    @JvmField val label: String?,
    @JvmField val sameLangIndex: Int?,
)

/** Reads a "lang:" selector (see [SubtitleSelector]); a string of another form gives no language. */
fun String.parseSubtitleSelector(): SubtitleSelector {
    var code: String? = null
    var forced = false
    var label: String? = null
    var index: Int? = null
    for (part in split('|')) {
        when {
            part.startsWith("lang:") -> code = part.removePrefix("lang:").takeUnless { it.isBlank() }
            part == "forced" -> forced = true
            part.startsWith("name:") -> label = part.removePrefix("name:").takeUnless { it.isBlank() }
            part.startsWith("idx:") -> index = part.removePrefix("idx:").toIntOrNull()
        }
    }
    return SubtitleSelector(code, forced, label, index)
}

/** Writes a subtitle selector that [parseSubtitleSelector] reads back. */
fun buildSubtitleUri(index: Int?, language: String, normalizedName: String?, forced: Boolean): String = buildString {
    append("lang:").append(language)
    if (forced) append("|forced")
    if (normalizedName != null) append("|name:").append(normalizedName)
    if (index != null) append("|idx:").append(index)
}

/** The language and name of a stored track key ("lang:x|name:y", "lang:x" or "name:y"). */
fun String.parseLangPair(): Pair<String?, String?> {
    var lang: String? = null
    var name: String? = null
    for (part in split('|')) {
        when {
            part.startsWith("lang:") -> lang = part.removePrefix("lang:")
            part.startsWith("name:") -> name = part.removePrefix("name:")
        }
    }
    return lang to name
}

/** A track name as a selector keeps it: "|" (the selector's separator) becomes "/", trimmed; blank is none. */
fun String.normalizeLabel(): String? = replace("|", "/").trim().takeUnless { it.isBlank() }

/** The language the app shows itself in. */
fun appLocale(): Locale = Locale.getDefault()

/**
 * The VLC option lists kept by the native library ([table] 3 the player's, 4 a media's; [flags] the variant).
 * Native, as the library's other entry points: without it the call fails with an UnsatisfiedLinkError.
 */
external fun loadCachedStrings(context: Context, table: Int, flags: Int): List<String>?

/** The audio delay in milliseconds (0 when not set). */
val SettingsRepository.audioDelayFlow: Flow<Int> get() = audioDelayMsFlow.map { it ?: 0 }

/** Auto frame rate for live and replay ("enable_afr_live_replay"), off when not set. */
val SettingsRepository.apprLive: Flow<Boolean> get() = prefs.map { it[afrLiveKey] ?: false }

/** VLC's caching strategy ("decoder", "disabled" or the default "network"). */
val SettingsRepository.cacheStrategy: Flow<String> get() = prefs.map { it[cacheStrategyKey] ?: "network" }

/** VLC's hardware acceleration ("auto" when not set; "disabled" turns it off). */
val SettingsRepository.hardwareDecodingFlow: Flow<String> get() = vlcHwAccelerationFlow.map { it ?: "auto" }

/** The subtitle style the stored settings describe. */
suspend fun SettingsRepository.getSubtitleStyle(): ReaderStyle = subtitleStyle(prefs.first())

private val afrLiveKey = booleanPreferencesKey("enable_afr_live_replay")
private val cacheStrategyKey = stringPreferencesKey("vlc_cache_strategy")

/** The subtitle style the stored settings describe (a size preset when no size in percent is stored). */
fun subtitleStyle(settings: Preferences): ReaderStyle = ReaderStyle(
    textSize = settings[SettingsRepository.subtitleTextScalePct] ?: when (settings[SettingsRepository.subtitleTextSize] ?: "medium") {
        "small" -> 70
        "large" -> 130
        "extra_large" -> 160
        else -> 100
    },
    bold = settings[SettingsRepository.subtitleBold] ?: false,
    textColor = settings[SettingsRepository.subtitleTextColor] ?: "white",
    backgroundColor = settings[SettingsRepository.subtitleBgColor] ?: "transparent",
    edgeStyle = settings[SettingsRepository.subtitleEdgeType] ?: "outline",
    outlineThickness = settings[SettingsRepository.subtitleOutlineThickness] ?: 2,
    outlineColor = settings[SettingsRepository.subtitleOutlineColor] ?: "black",
    verticalPosition = settings[SettingsRepository.subtitleVerticalOffsetPct] ?: 0,
)

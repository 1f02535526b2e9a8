/*
 * Helpers that configure a LibVLC player and choose its subtitle and audio state from stored
 * settings. The option builders read settings and cached option lists to form the command-line and
 * per-media options. The selection functions poll the player at 250 ms intervals until tracks
 * appear, then pick a track by language, label, forced flag or external file path. Selections are
 * stored as keys such as "off", "file:<path>" or "lang:..." strings; getSubtitleUri and
 * buildTrackKey produce these keys. selectSubtitleTrack and applyPreferredSubtitle consume them,
 * and getSubtitleTracks supplies the track list both sides use.
 */
@file:JvmName("VlcSubtitleHelper")

package app.core

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.videolan.libvlc.Media
import org.videolan.libvlc.interfaces.IMedia
import java.io.File
import java.util.Locale
import app.core.ReaderStyle as SubtitleStyle
import app.core.VlcSubtitleTrack as SubtitleTrack

/**
 * Cached options are added first and the user agent last, so the user agent is the final option on
 * the media. A null cache result adds nothing.
 */
fun applyMediaOptions(context: Context, media: Media, userAgent: String, isLive: Boolean) {
    val cachedOptions = loadCachedStrings(context, 4, if (isLive) 1 else 0)
    cachedOptions?.forEach { media.addOption(it) }
    media.addOption(":http-user-agent=$userAgent")
}

// --- Audio delay sync -------------------------------------------------------

suspend fun syncAudioDelay(player: VlcPlayerWrapper, settings: SettingsRepository) {
    // A zero or unreadable stored delay skips syncing entirely. Otherwise the delay is written up
    // to 16 times, 250 ms apart (about 4 s), in case the player has not yet accepted it.
    val initial = runCatching { settings.audioDelayFlow.first() }.getOrDefault(0)
    if (initial == 0) return
    repeat(16) {
        // The setting is re-read each round so a change made during the loop is picked up. The
        // loop stops as soon as the player reports the same value.
        val sec = runCatching { settings.audioDelayFlow.first().toLong() }.getOrDefault(0L)
        runCatching { player.mediaPlayer()?.setAudioDelay(sec * 1000) }
        if (runCatching { player.audioDelay() == sec }.getOrDefault(false)) return
        delay(250)
    }
}

// --- Internal helper functions ----------------------------------------------

internal suspend fun selectSubtitleTrack(player: VlcPlayerWrapper, selection: String) {
    // "off" maps to SPU id -1, the same value used elsewhere in this file to turn subtitles off.
    if (selection == "off") {
        runCatching { player.setSpuTrack(-1) }
        return
    }
    
    if (selection.startsWith("file:")) {
        val absolutePath = selection.removePrefix("file:")
        if (!File(absolutePath).exists()) return
        // External subtitles may register late, so this polls 24 times (about 6 s). The position
        // of the path among externalSubtitles() is used as an index into the external entries of
        // getSubtitleTracks, which assumes both lists keep the same order.
        repeat(24) {
            val extSubs = runCatching { player.externalSubtitles() }.getOrElse { emptyList() }
            val extIndex = extSubs.indexOfFirst { it.path == absolutePath }
            if (extIndex >= 0) {
                val tracks = runCatching { getSubtitleTracks(player) }.getOrElse { emptyList() }
                val trackIds = tracks.filter { it.isExternal }.map { it.id }
                val targetId = List(trackIds.size) { trackIds[it] }.getOrNull(extIndex)
                if (targetId != null) {
                    runCatching { player.setSpuTrack(targetId) }
                    return
                }
            }
            delay(250)
        }
        // If polling never finds the file, it is added to the player under a name derived from its
        // file name.
        runCatching { player.addSubtitle(absolutePath, languageFromFileName(File(absolutePath)), true) }
        return
    }

    // Any other prefix is ignored. A "lang:" selector without a language code also returns without
    // changing the track.
    if (!selection.startsWith("lang:")) return
    val parsed = selection.parseSubtitleSelector()
    val language = parsed.code ?: return
    val forced = parsed.forced
    val label = parsed.label
    val sameLangIndex = parsed.sameLangIndex

    // English and native display names of the language, such as "german" and "deutsch", are used
    // to match tracks that carry no language tag. Names shorter than 3 characters are dropped to
    // avoid loose substring hits.
    val locale = runCatching { Locale.forLanguageTag(language) }.getOrNull()
    val languageHints = listOfNotNull(
        locale?.getDisplayLanguage(Locale.ENGLISH),
        locale?.getDisplayLanguage(locale)
    ).map { it.lowercase(Locale.getDefault()) }.filter { it.length >= 3 }

    var lastCount = -1
    var stableCount = 0

    repeat(12) { attempt ->
        val tracks = runCatching { getSubtitleTracks(player) }.getOrElse { emptyList() }
        
        // A track with a language tag qualifies only on a language match. Only untagged tracks
        // fall back to matching by display name.
        val candidate = tracks.filter { t ->
            when {
                t.language.isSameLanguage(language) -> true
                t.language != null -> false
                languageHints.isEmpty() -> false
                else -> languageHints.any { hint -> t.name.lowercase(Locale.getDefault()).contains(hint) }
            }
        }

        // Tracks whose normalized name equals the stored label
        val labelMatches = if (label != null) {
            candidate.filter { t -> t.name.replace("|", "/").trim().takeUnless { it.isBlank() } == label }
        } else {
            emptyList()
        }
        
        var target: SubtitleTrack?
        
        if (labelMatches.isNotEmpty()) {
            // The stored same-language index wins only if that track also matches the label.
            // Otherwise the first label match is used.
            val indexed = sameLangIndex?.let { candidate.getOrNull(it) }
            target = indexed?.takeIf { t -> labelMatches.any { it.id == t.id } } ?: labelMatches.first()
        } else {
            // Without a label match, the indexed track is preferred if its forced flag agrees.
            // After that comes the first candidate with the same forced flag.
            target = sameLangIndex?.let { candidate.getOrNull(it) }?.takeIf { it.isForced == forced }
                ?: candidate.firstOrNull { it.isForced == forced }
            if (target == null) {
                // Counts how many consecutive polls returned the same number of tracks. With
                // counts 3,3,3,3,3, stableCount reaches 4 on attempt 4, and the fallback is used
                // then instead of waiting longer.
                stableCount = if (tracks.size == lastCount) stableCount + 1 else 0
                lastCount = tracks.size

                if (stableCount < 4 && attempt < 11) {
                    delay(250)
                    return@repeat
                }
                // Fallback ignores the forced flag. If there are no candidates at all, target
                // stays null and nothing is selected.
                target = candidate.firstOrNull()
            }
        }
        
        target?.let { track ->
            runCatching { player.setSpuTrack(track.id) }
        }
        // Leaves after the first attempt that reaches this point, whether or not a track was set.
        return
    }
}

internal suspend fun applyPreferredSubtitle(
    player: VlcPlayerWrapper,
    preferredSubtitle: String?,
    startWithSubtitlesOn: Boolean,
    preferredSubtitleTrack: String?
) {
    // Nothing is done unless subtitles should start on or a preference is stored.
    if (!startWithSubtitlesOn && preferredSubtitle == null && preferredSubtitleTrack == null) return

    val targetLang = preferredSubtitle

    // Waits up to 32 × 250 ms (about 8 s) for the player to report any SPU track.
    for (attempt in 0 until 32) {
        val spuTracks = runCatching { player.spuCount() }.getOrDefault(0)
        if (spuTracks > 0) break
        delay(250)
    }

    val spuList = runCatching { player.spuTracks() }.getOrElse { emptyList() }

    if (spuList.isEmpty()) {
        val count = runCatching { player.trackCountOrZero() }.getOrDefault(0)
        // An empty SPU list still proceeds when the media reports tracks, so the later polling
        // loop can find them.
        if (count <= 0) return
    }

    var appLanguageTrack = spuList.firstOrNull { matchesAppLanguage(it.language, it.name) }

    // Stored track: match by name first, then by language
    val matchedStored = if (preferredSubtitleTrack != null) {
        // The stored value splits into a language and a name. A track is matched by exact name
        // first, then by language, using the same rules as selectSubtitleTrack.
        val storedTrackId = preferredSubtitleTrack.parseLangPair()
        val storedLanguage = storedTrackId.first
        val storedName = storedTrackId.second
        
        spuList.firstOrNull { it.name == storedName }
            ?: storedLanguage?.let { lang ->
                val locale = runCatching { Locale.forLanguageTag(lang) }.getOrNull()
                val hints = listOfNotNull(
                    locale?.getDisplayLanguage(Locale.ENGLISH),
                    locale?.getDisplayLanguage(locale)
                ).map { it.lowercase(Locale.getDefault()) }.filter { it.length >= 3 }
                
                spuList.firstOrNull { track ->
                    when {
                        track.language.isSameLanguage(lang) -> true
                        track.language != null -> false
                        hints.isEmpty() -> false
                        else -> hints.any { hint -> track.name.lowercase(Locale.getDefault()).contains(hint) }
                    }
                }
            }
    } else {
        null
    }
        
    if (matchedStored != null) {
        val storedId = matchedStored.id
        val current = runCatching { player.currentSpuTrack() }.getOrNull()
        if (current != storedId) {
            // Selection is skipped when the track is already current, to avoid a redundant switch.
            runCatching { player.setSpuTrackSilently(storedId) }
        }
        // From here on, appLanguageTrack records whether the chosen track is in the app language.
        // The block below depends on this.
        appLanguageTrack = if (matchesAppLanguage(matchedStored.language, matchedStored.name)) matchedStored else null
    } else if (startWithSubtitlesOn) {
        appLanguageTrack?.let { default ->
            val current = runCatching { player.currentSpuTrack() }.getOrNull()
            if (current != default.id) {
                runCatching { player.setSpuTrackSilently(default.id) }
            }
        }
    }

    // Subtitles in the app language: forced ones when the track above is in that language, else regular ones
    if (startWithSubtitlesOn && targetLang == null) {
        // Polls up to 12 more times (about 3 s) for a non-empty track list.
        var subtitleTracks = runCatching { getSubtitleTracks(player) }.getOrElse { emptyList() }
        var attempt = 0
        while (subtitleTracks.isEmpty() && attempt < 12) {
            delay(250)
            subtitleTracks = runCatching { getSubtitleTracks(player) }.getOrElse { emptyList() }
            attempt++
        }

        if (subtitleTracks.isNotEmpty()) {
            val finalFiltered = subtitleTracks.filter { matchesAppLanguage(it.language, it.name) }
            if (appLanguageTrack != null) {
                val forcedTrack = finalFiltered.firstOrNull { it.isForced }
                // When the selected track is already in the app language, only a forced
                // app-language track replaces it. Without one, subtitles are turned off with -1.
                runCatching { player.setSpuTrack(forcedTrack?.id ?: -1) }
            } else {
                finalFiltered.firstOrNull { !it.isForced }?.let { track ->
                    runCatching { player.setSpuTrack(track.id) }
                }
            }
        }
    }

    if (targetLang != null) {
        // An explicit subtitle preference runs last, so it overrides any choice made above.
        selectSubtitleTrack(player, targetLang)
    }
}

internal fun buildVlcOptions(
    context: Context,
    settingsRepository: SettingsRepository,
    userAgent: String,
    isLive: Boolean
): ArrayList<String> {
    // runBlocking reads the first value of each flow, so this function blocks its calling thread
    // until settings are available.
    val appr = runBlocking { settingsRepository.apprLive.first() }
    val cacheStrategy = runBlocking { settingsRepository.cacheStrategy.first() }

    val retryFlag = if (appr) 2 else 0
    val isDecoder = cacheStrategy == "decoder"
    val isDisabled = cacheStrategy == "disabled"
    val decoderFlag = if (isDecoder) 1 else if (isDisabled) 2 else 0
    val strategyFlag = decoderFlag shl 2
    val hwFlag = if (isLive) 1 else 0

    // The cache key packs three flags into one Int. For example, appr on, "decoder" and live gives
    // 2 | (1 shl 2) | 1 = 7, while "disabled" alone gives 2 shl 2 = 8.
    val rawOptions = loadCachedStrings(context, 3, retryFlag or strategyFlag or hwFlag) ?: emptyList()
    val commands = ArrayList(rawOptions)
    commands.add("--http-user-agent=$userAgent")

    val subtitleStyle = runBlocking { settingsRepository.getSubtitleStyle() }
    // A larger scale gives a smaller relative font size. Scale 1.0 gives 19, scale 4.0 gives 4 and
    // is clamped to 6, and scale 0.25 gives 76 and is clamped to 60.
    val fontSize = (19.0f / subtitleStyle.fontScale).toInt().coerceIn(6, 60)

    val subtitleOptions = mutableListOf<String>()
    subtitleOptions.add("--freetype-rel-fontsize=$fontSize")
    if (subtitleStyle.bold) subtitleOptions.add("--freetype-bold")
    // The mask keeps only the low 24 bits, dropping the top byte of the parsed colour.
    subtitleOptions.add("--freetype-color=${SubtitleStyle.parseColor(4294967295L, subtitleStyle.textColor) and 0xFFFFFF}")

    // Only the exact string "transparent" disables the background. Any other value gets a fully
    // opaque background.
    if (subtitleStyle.backgroundColor == "transparent") {
        subtitleOptions.add("--freetype-background-opacity=0")
    } else {
        subtitleOptions.add("--freetype-background-opacity=255")
        subtitleOptions.add("--freetype-background-color=${SubtitleStyle.parseColor(4294967295L, subtitleStyle.backgroundColor) and 0xFFFFFF}")
    }

    // Every edge style other than "none" and "drop_shadow" gets an outline using the stored
    // thickness and colour.
    when (subtitleStyle.edgeStyle) {
        "none" -> {
            subtitleOptions.add("--freetype-outline-thickness=0")
            subtitleOptions.add("--freetype-shadow-opacity=0")
        }
        "drop_shadow" -> {
            subtitleOptions.add("--freetype-outline-thickness=0")
            subtitleOptions.add("--freetype-shadow-opacity=128")
            subtitleOptions.add("--freetype-shadow-color=0x000000")
        }
        else -> {
            subtitleOptions.add("--freetype-outline-thickness=${subtitleStyle.outlineThickness}")
            subtitleOptions.add("--freetype-outline-color=${SubtitleStyle.parseColor(4278190080L, subtitleStyle.outlineColor) and 0xFFFFFF}")
            subtitleOptions.add("--freetype-shadow-opacity=0")
        }
    }

    // Each position step adds 10 to the margin, so 3 gives 30. Negative positions such as -2 give
    // -20, which is clamped to 0.
    val yShift = subtitleStyle.verticalPosition * 10
    val yPos = if (yShift >= 0) yShift else 0
    subtitleOptions.add("--sub-margin=$yPos")

    commands.addAll(subtitleOptions)
    return commands
}

internal fun getSubtitleKey(player: VlcPlayerWrapper): String? {
    val spuIndex = runCatching { player.currentSpuTrack() }.getOrDefault(-1)
    // -1 means no subtitle is selected, so no key is built.
    return if (spuIndex != -1) player.buildTrackKey(spuIndex) else null
}

internal fun getSelectedSubtitleUri(player: VlcPlayerWrapper): String? {
    val selectedIndex = runCatching { player.selectedSpuIndex() }.getOrDefault(-1)
    // An unselected index (-1) yields "off" rather than null.
    return player.getSubtitleUri(selectedIndex)
}

// --- Helpers ----------------------------------------------------------------

internal fun VlcPlayerWrapper.getSubtitleUri(selectedIndex: Int): String? {
    if (selectedIndex == -1) return "off"
    
    val tracks = getSubtitleTracks(this)
    // Returns null when the selected id is not among the listed tracks.
    val track = tracks.firstOrNull { it.id == selectedIndex } ?: return null

    // check if it is an external subtitle
    val subs = externalSubtitles()
    if (track.isExternal && subs.isNotEmpty()) {
        val filtered = tracks.filter { it.isExternal }
        val index = filtered.indexOfFirst { it.id == selectedIndex }
        // Same positional mapping as in selectSubtitleTrack. If the position has no matching
        // external entry, the code falls through to the internal-track URI.
        val subtitle = List(subs.size) { subs[it] }.getOrNull(index)
        if (subtitle != null) return "file:${subtitle.path}"
    }

    // likely an internal subtitle
    val language = track.language ?: "und"
    // The index among tracks of the same language lets selectSubtitleTrack pick the same track
    // again when several share a language.
    val languageTracks = tracks.filter { it.language.isSameLanguage(language) }
    val forced = track.isForced
    val normalizedName = track.name.normalizeLabel()
    val sameLangIndex = languageTracks.indexOfFirst { it.id == selectedIndex }

    return buildSubtitleUri(
        index = if (sameLangIndex >= 0) sameLangIndex else null,
        language = language,
        normalizedName = normalizedName,
        forced = forced
    )
}

internal fun languageFromFileName(file: File): String {
    val tokens = file.nameWithoutExtension.split("_")
    // The first 2–3-letter all-letter token is taken as the code. For "movie_en_1080", the token
    // "movie" is too long, so "en" is used; without such a token the code is "und".
    val code = tokens.firstOrNull { it.length in 2..3 && it.all(Char::isLetter) } ?: "und"
    val name = try {
        // A blank display name falls back to the upper-cased code. Any exception does the same.
        val display = Locale.forLanguageTag(code).getDisplayLanguage(Locale.getDefault()).ifBlank { code.uppercase(Locale.ROOT) }
        display.replaceFirstChar { ch -> ch.toString().uppercase(Locale.ROOT) }
    } catch (_: Exception) {
        code.uppercase(Locale.ROOT)
    }

    return "$name (OpenSubtitles)"
}

internal fun VlcPlayerWrapper.buildTrackKey(spuIndex: Int): String? {
    val tracks = runCatching { spuTracks() }.getOrElse { emptyList() }
    val track = tracks.firstOrNull { it.id == spuIndex } ?: return null

    // A default "Track N" name counts as no name
    val defaultName = "Track ${track.id}"
    // Must match the "Track N" fallback name that getSubtitleTracks creates for unnamed tracks.
    val name = track.name.takeUnless { it == defaultName }

    val lang = track.language
        .takeUnless { it.isNullOrBlank() }
        ?.takeUnless { it == "und" }

    val safeName = name.takeUnless { it.isNullOrBlank() }

    // For example, language "eng" with name "Track 2" gives "lang:eng", and language "und" with
    // name "Director" gives "name:Director". If neither is usable, the result is null.
    return when {
        lang != null && safeName != null -> "lang:$lang|name:$safeName"
        lang != null -> "lang:$lang"
        safeName != null -> "name:$safeName"
        else -> null
    }
}

internal suspend fun isHardwareDecodingAllowed(settings: SettingsRepository, decoderMode: String): Boolean {
    // A failed read counts as "auto". Only "software" mode or the "disabled" setting returns
    // false.
    val setting = runCatching { settings.hardwareDecodingFlow.first() }.getOrDefault("auto")
    return !(decoderMode == "software" || setting == "disabled")
}

internal fun getSubtitleTracks(player: VlcPlayerWrapper): List<SubtitleTrack> {
    val mp = player.mediaPlayer() ?: return emptyList()
    // An unreadable track list gives an empty result rather than an exception.
    val descriptions = runCatching { mp.spuTracks }.getOrElse { null } ?: return emptyList()

    val media = runCatching { mp.media }.getOrElse { null }
    val mediaForcedMap = mutableMapOf<Int, String?>()

    if (media != null) {
        try {
            // Maps each subtitle track id in the media to its language. Any failure leaves the map
            // partly or wholly empty.
            for (i in 0 until media.trackCount) {
                val track = media.getTrack(i)
                if (track is IMedia.SubtitleTrack) {
                    mediaForcedMap[track.id] = track.language
                }
            }
        } catch (_: Exception) {
            // Handle gracefully if lookup fails
        } finally {
            // The media object taken from the player is released here whether or not the loop
            // succeeded.
            media.release()
        }
    }
    val mediaTracksUnavailable = mediaForcedMap.isEmpty()

    // Entries with id -1 are dropped, so only real tracks are returned.
    return List(descriptions.size) { index -> descriptions[index] }
        .filter { it.id != -1 }
        .map { description ->
            SubtitleTrack(
                description.id,
                description.name ?: "Track ${description.id}",
                mediaForcedMap[description.id],
                when {
                    // A track is marked forced when media info exists but does not list its id.
                    // With no media info at all, every track counts as not forced.
                    !mediaTracksUnavailable -> description.id !in mediaForcedMap.keys
                    else -> false
                },
            )
        }
}

// True when the language tag or the track name points to the app's language
internal fun matchesAppLanguage(language: String?, name: String): Boolean {
    // A tag match wins. Otherwise the track name must contain the app language's English or native
    // name, such as "german" or "deutsch".
    if (language.isSameLanguage(appLocale().toLanguageTag())) return true
    val lowerName = name.lowercase(Locale.getDefault())
    val locale = appLocale()
    val englishName = locale.getDisplayLanguage(Locale.ENGLISH).lowercase(Locale.getDefault())
    val nativeName = locale.getDisplayLanguage(locale).lowercase(Locale.getDefault())
    return (englishName.length >= 3 && lowerName.contains(englishName)) ||
        (nativeName.length >= 3 && lowerName.contains(nativeName))
}

/*
 * Caches media probe results per URL as one JSON array string in a DataStore preference.
 * storeProbe serializes a MediaInfo2 and its tracks into an entry, puts it first, then appends the
 * older entries for other URLs, so each URL appears once and the newest entry sits at index 0.
 * loadProbe reads that array through readCachedTracks, takes the first entry whose URL matches,
 * and rebuilds its tracks paired with the caller's spec. Stored text that cannot be parsed, or a
 * failing read, is treated as an empty array rather than raised.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import app.core.StreamType2 as StreamType

class ProbeStore(private val context: Context) {
    /**
     * The whole cache lives under this single string preference, so every read and write parses
     * and rewrites the full array.
     */
    @JvmField val store = stringPreferencesKey("probes_v1")

    /**
     * Returns null when no entry matches, when the matching entry lacks a descriptor or track
     * array, or when no track survives parsing; because the first match returns, any later entry
     * with the same URL is never consulted.
     */
    suspend fun loadProbe(url: String, spec: MediaSpec): MediaInfo2? {
        val entries = readCachedTracks()
        for (i in 0 until entries.length()) {
            val entry = entries.optJSONObject(i) ?: continue
            if (entry.optString("url") != url) continue
            val descriptor = entry.optJSONObject("descriptor") ?: return null
            val subtitleCodecs = MediaInfoParser.SUBTITLE_CODECS
            val trackArray = descriptor.optJSONArray("tracks") ?: return null
            val tracks = mutableListOf<RemoteMediaTrack>()
            for (j in 0 until trackArray.length()) {
                val o = trackArray.optJSONObject(j) ?: continue
                val trackId = o.optInt("id")
                val ordinal = o.optInt("ordinal")
                // Kinds are stored by enum name, and valueOf throws on an unknown or empty name,
                // so such a track is skipped instead of failing the load.
                val type = try {
                    StreamType.valueOf(o.optString("kind"))
                } catch (e: Throwable) {
                    null
                }
                type ?: continue
                val codec = o.optString("codec")
                val codecLevel = o.optInt("codecLevel")
                // The title is kept as stored, so a null title, saved as an empty string by
                // storeProbe, comes back as an empty string rather than null.
                val title = o.optString("title")
                val lang = o.optString("language")
                // JSONObject stores a missing language as the text "null"
                val language = if (lang.isBlank() || lang == "null") null else lang
                val isDefault = o.optBoolean("isDefault")
                val isForced = o.optBoolean("isForced")
                val isImage = o.optBoolean("isImageSubtitle")
                val width = o.optInt("width")
                val height = o.optInt("height")
                // Missing numbers fall back to these defaults; for example, an entry without
                // bitDepth yields 8 and one without frameRate yields 0.0.
                val frameRate = o.optDouble("frameRate", 0.0)
                val bitDepth = o.optInt("bitDepth", 8)
                val channels = o.optInt("channelCount")
                val sampleRate = o.optDouble("sampleRate", 0.0)
                val isHDR = o.optBoolean("isHDR")
                tracks += RemoteMediaTrack(trackId, ordinal, type, codec, codecLevel, title, language, isDefault, isForced, isImage, width, height, frameRate, bitDepth, channels, sampleRate, isHDR)
            }
            // An entry whose tracks were all skipped counts as a cache miss.
            if (tracks.isEmpty()) return null
            return MediaInfo2(spec, descriptor.optString("container"), descriptor.optDouble("duration", 0.0), descriptor.optLong("bitRate", 0L), descriptor.optBoolean("isLive"), descriptor.optBoolean("isSeekable"), tracks)
        }
        return null
    }

    suspend fun readCachedTracks(): JSONArray {
        // A failing read is replaced by empty preferences, so the missing key then parses as "[]".
        val prefs = context.probeDataStore.data.catch { emit(emptyPreferences()) }.first()
        return try {
            JSONArray(prefs[store] ?: "[]")
        } catch (e: Throwable) {
            JSONArray()
        }
    }

    /**
     * The read, merge and write all happen inside one edit transaction, so the stored array is
     * replaced as a whole.
     */
    suspend fun storeProbe(url: String, info: MediaInfo2) {
        val table = context.probeDataStore
        table.edit { prefs ->
            val entries = try {
                JSONArray(prefs[store] ?: "[]")
            } catch (_: Throwable) {
                JSONArray()
            }
            val updated = JSONArray()
            updated.put(JSONObject().apply {
                put("url", url)
                put("descriptor", JSONObject().apply {
                    put("container", info.container)
                    put("duration", info.durationSeconds)
                    put("bitRate", info.bitRate)
                    put("isLive", info.isLive)
                    put("isSeekable", info.isSeekable)
                    put("tracks", JSONArray().apply {
                        info.tracks.forEach { track ->
                            put(JSONObject().apply {
                                put("id", track.id)
                                put("ordinal", track.ordinal)
                                put("kind", track.kind.name)
                                put("codec", track.codec)
                                put("codecLevel", track.codecLevel)
                                put("title", track.title.orEmpty())
                                put("language", track.language.orEmpty())
                                put("isDefault", track.isDefault)
                                put("isForced", track.isForced)
                                put("isImageSubtitle", track.isImageSubtitle)
                                put("width", track.width)
                                put("height", track.height)
                                put("frameRate", track.frameRate)
                                put("bitDepth", track.bitDepth)
                                put("channelCount", track.channelCount)
                                put("sampleRate", track.sampleRate)
                                put("isHDR", track.isHdr)
                            })
                        }
                    })
                })
            })
            // Copying only entries for other URLs drops the stale one for this URL; for example,
            // stored [A, B] becomes [B new, A] after storing B.
            for (j in 0 until entries.length()) {
                val old = entries.optJSONObject(j) ?: continue
                if (old.optString("url") != url) {
                    updated.put(old)
                }
            }
            val s = updated.toString()
            prefs[store] = s
        }
    }
}

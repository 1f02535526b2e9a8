/*
 * Imports and stores playlist data: decodes a connection string into a ConnectionConfig through an
 * engine call and a length-prefixed binary map, inserts category rows for URLs that have names,
 * and runs file import, file deletion and entry removal as tasks on appSettings through
 * CoroutineLauncher. The companion adds single-quote escaping and a bridge that calls
 * readCachedFile with z set to false.
 */
package app.core

import android.content.Context
import com.velrator.iptvtitan.data.IPTVDatabase
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.Unit
import kotlin.text.Charsets
import app.core.IoDispatcher as AppSettings
import app.core.DecodedConnection as Entry
import app.core.VodCategoryEntry as CategoryRecord
import app.core.HttpHolder as AccountValidator

class PlaylistCache(
    channelDao: ChannelDao,
    movieDao: MovieDao,
    val categoryRepository: CategoryRepository,
    @JvmField val database: IPTVDatabase,
    val settingsRepository: SettingsRepository,
    val accountValidator: AccountValidator,
    val context: Context,
    val appSettings: AppSettings,
) {

    /**
     * Returns null for empty or over-65536-byte input, a null engine reply, any malformed response
     * or any missing or blank field; otherwise builds the result from the five strings keyed "0"
     * to "4".
     */
    @Throws(IOException::class)
    fun decodeEntry(s: String): ConnectionConfig? {
        val bytes = s.toByteArray(Charsets.UTF_8)
        val result: Entry? = run label@{
            if (bytes.isEmpty() || bytes.size > 65536) return@label null
            // Request layout: version byte, big-endian payload length, payload
            val streamBuffer = ByteArrayOutputStream(bytes.size + 5)
            streamBuffer.write(1)
            // For example a 10-byte string gives 1 + 4 + 10 = 15 bytes: 01, then 00 00 00 0A, then
            // the payload.
            streamBuffer.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(bytes.size).array())
            streamBuffer.write(bytes)
            val bs = streamBuffer.toByteArray()
            val buf = CacheStore2.instance.processWithEngine(context.applicationContext, 2067911401, bs)
                ?: return@label null
            // Response layout: entry count, then per entry a 1-byte key length, key, 2-byte value length, value
            val lx: Map<String, String>? = try {
                if (buf.isNotEmpty()) {
                    val buffer = ByteBuffer.wrap(buf).order(ByteOrder.BIG_ENDIAN)
                    // The count is read unsigned, so at most 255 entries.
                    val n = buffer.get().toInt() and 0xff
                    buildMap<String, String>(n) {
                        for (i in 0 until n) {
                            // return@label leaves the whole run block, so decodeEntry yields null
                            // rather than a partial map; 3 bytes is the least an entry can take,
                            // its 1-byte key length plus 2-byte value length.
                            if (buffer.remaining() < 3) return@label null
                            val i2 = buffer.get().toInt() and 0xff
                            if (i2 > buffer.remaining()) return@label null
                            val bs2 = ByteArray(i2)
                            buffer.get(bs2)
                            val s2 = String(bs2, Charsets.UTF_8)
                            if (buffer.remaining() < 2) return@label null
                            // Read unsigned, so value lengths run from 0 to 65535.
                            val i4 = buffer.getShort().toInt() and 0xffff
                            if (i4 > buffer.remaining()) return@label null
                            val bs3 = ByteArray(i4)
                            buffer.get(bs3)
                            // A repeated key overwrites the earlier value.
                            put(s2, String(bs3, Charsets.UTF_8))
                        }
                        // Trailing bytes mean the response is malformed
                        if (buffer.hasRemaining()) return@label null
                    }
                } else {
                    // An empty reply counts as malformed.
                    null
                }
            } catch (ignored: RuntimeException) {
                null
            }
            if (lx == null) return@label null
            val s4 = lx["0"]?.takeIf { !it.isBlank() } ?: return@label null
            // Must parse as an integer in 1..65535; "0", "70000" or "abc" reject the whole entry.
            val i = lx["1"]?.toIntOrNull()?.takeIf { it in 1..65535 } ?: return@label null
            val s5 = lx["2"]?.takeIf { !it.isBlank() } ?: return@label null
            val s6 = lx["3"]?.takeIf { !it.isBlank() } ?: return@label null
            val s7 = lx["4"]?.takeIf { !it.isBlank() } ?: return@label null
            Entry(i, s4, s5, s6, s7)
        }
        if (result == null) {
            return null
        }
        return ConnectionConfig(result.port, result.scheme, result.host, result.username, result.password)
    }

    /** What PlaylistDownloader sends: the user agent setting (the first value of ioDispatcher) and the shared client. */
    inner class DownloadSettings {
        /**
         * A fresh EpgImportSettings is built on every read of this property.
         */
        val ioDispatcher: kotlinx.coroutines.flow.Flow<String> get() = EpgImportSettings(settingsRepository).userAgentFlow
    }

    val preferences = DownloadSettings()

    val settings: AccountValidator get() = accountValidator

    /**
     * Runs an M3uImportJob for file on appSettings and returns the value of what runOn gives back.
     */
    suspend fun readCachedFile(file: File, l: Long, z: Boolean): Any? {
        val hv = M3uImportJob(l, file, z, this, null)
        return CoroutineLauncher.runOn(appSettings, hv).value
    }

    /**
     * Adds one CategoryEntry per URL that has a name in urlToName and skips the rest; an empty set
     * returns before the repository is touched, but a set with no named URLs still calls
     * insertEntries with an empty list.
     */
    suspend fun buildPlaylistRecords(
        urls: Set<String>,
        urlToName: Map<String, String>,
        playlistId: Long,
    ): Any {
        if (urls.isEmpty()) {
            return Unit
        }
        val list = ArrayList<CategoryEntry>()
        for (element in urls) {
            val url = element
            val name = urlToName[url]
            if (name != null) {
                list.add(CategoryEntry(playlistId, name, url))
            }
        }
        categoryRepository.insertEntries(list)
        list.size
        return Unit
    }

    /**
     * Same flow as buildPlaylistRecords, building CategoryRecord rows and calling insertRecords.
     */
    suspend fun buildGroupRecords(
        urls: Set<String>,
        urlToName: Map<String, String>,
        playlistId: Long,
    ): Any {
        if (urls.isEmpty()) {
            return Unit
        }
        val list = ArrayList<CategoryRecord>()
        for (element in urls) {
            val url = element
            val name = urlToName[url]
            if (name != null) {
                list.add(CategoryRecord(playlistId, name, url))
            }
        }
        categoryRepository.insertRecords(list)
        list.size
        return Unit
    }

    /**
     * Runs a CachedFileTask for file on appSettings and returns its value.
     */
    suspend fun deleteCachedFile(file: File): Any? {
        val na = CachedFileTask(file, null, 5)
        return CoroutineLauncher.runOn(appSettings, na).value
    }

    /**
     * Runs a RemoveEntryTask for s on appSettings and returns its value.
     */
    suspend fun removeEntry(s: String): Any? {
        val mv = RemoveEntryTask(s, null, this)
        return CoroutineLauncher.runOn(appSettings, mv).value
    }

    companion object {

        /**
         * Wraps s in single quotes and doubles each embedded quote, so it's becomes 'it''s' and an
         * empty string becomes ''.
         */
        @JvmStatic
        fun appendQuoted(s: String, sb: StringBuilder) {
            sb.append('\'')
            val len = s.length
            for (i in 0 until len) {
                val c = s[i]
                if (c == '\'') {
                    sb.append("''")
                } else {
                    sb.append(c)
                }
            }
            sb.append('\'')
        }

        suspend fun readCachedFileBridge(nv: PlaylistCache, file: File, l: Long): Any? {
            return nv.readCachedFile(file, l, false)
        }
    }
}

package app.core

import android.content.Context
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray

/*
 * What the guide-source view model (SyncManager: the EPG sources and their manual channel mappings, tables
 * epg_sources and epg_channel_mappings) asks of the stores it is given. Its api is the guide cache, whose
 * database holds the sources; a mapping ties an external (XMLTV) channel id of a source to a local channel's
 * guide key (EpgMatcher.epgKeyWithIndex), and a manual one (isManual) is what the guide import keeps and feeds
 * to its matcher (EpgImportJob). Every value is bound as a parameter.
 */

/** The sources' DAO over the guide cache's database. */
val EpgCache.dao: EpgSourceDao get() = EpgSourceDao(database)

/** The account's enabled guide sources, its own (provider) source first. */
suspend fun EpgSourceDao.loadChannelsFor(accountId: Long): List<EpgSourceEntity> = getSourcesForAccount(accountId)

/** The account a source belongs to (empty when there is no such source). */
suspend fun EpgSourceDao.loadItems(sourceId: Long): List<Long> =
    database.readRows("SELECT accountId FROM epg_sources WHERE id = ?", sourceId) { it.getLong(0) }

/** A local channel's mapping as the mapping screen shows it: its source and the external channel id. */
class EpgMappingSummary(val sourceId: String, val externalChannelId: String)

/** The mapping of the local channel [localKey] (a manual one before an automatic one), or null. */
suspend fun EpgSourceDao.getChannelName(localKey: String): EpgMappingSummary? =
    database.readRows(
        "SELECT sourceId, externalChannelId FROM epg_channel_mappings WHERE localEpgChannelId = ? ORDER BY isManual DESC LIMIT 1",
        localKey,
    ) { EpgMappingSummary(it.getLong(0).toString(), it.getText(1)) }.firstOrNull()

/** Drops every mapping of the local channel [localKey], before it is mapped again by hand (or left unmapped). */
suspend fun EpgCache.saveSourceSelection(localKey: String) =
    database.writeRow("DELETE FROM epg_channel_mappings WHERE localEpgChannelId = ?", localKey)

/** Of [sources], the first whose stored channel list (the last import's XMLTV channels) has [externalId]; else null. */
suspend fun EpgCache.storeSource(externalId: String, sources: List<EpgSourceEntity>): EpgSourceEntity? =
    sources.firstOrNull { source -> cachedChannels(source.id, source.accountId).any { it.name == externalId } }

/** Turns the guide source [sourceId] on or off (the sources list's switch). */
suspend fun EpgCache.updateSourceEnabled(sourceId: Long, enabled: Boolean) =
    database.writeRow("UPDATE epg_sources SET isEnabled = ? WHERE id = ?", enabled, sourceId)

/** Stores one mapping (replacing the source's mapping of the same external channel). */
suspend fun EpgCache.reportMatch(mapping: EpgChannelMapping) = dao.insertMappings(listOf(mapping))

/** The XMLTV channels (id, display names, icon) that the last import of [sourceId] stored, if it is [accountId]'s. */
suspend fun EpgCache.fetchLatest(sourceId: Long, accountId: Long): List<ChannelGroup> = cachedChannels(sourceId, accountId)

/** The manual mappings of every guide source of [accountId]. */
suspend fun EpgCache.refreshLatest(accountId: Long): List<EpgChannelMapping> =
    database.readRows(
        "SELECT m.sourceId, m.externalChannelId, m.localEpgChannelId, m.isManual FROM epg_channel_mappings m " +
            "JOIN epg_sources s ON s.id = m.sourceId WHERE s.accountId = ? AND m.isManual = 1",
        accountId,
    ) { EpgChannelMapping(it.getLong(0), it.getText(1), it.getText(2), it.getLong(3) != 0L) }

/** Reads back the channel list that EpgImportJob keeps with a source (id, names, names_lang of {t, l}, icon). */
private suspend fun EpgCache.cachedChannels(sourceId: Long, accountId: Long): List<ChannelGroup> {
    val json = database.readRows(
        "SELECT xmltvChannelsJson FROM epg_sources WHERE id = ? AND accountId = ?", sourceId, accountId,
    ) { if (it.isNull(0)) null else it.getText(0) }.firstOrNull() ?: return emptyList()
    val array = runCatching { JSONArray(json) }.getOrNull() ?: return emptyList()
    return (0 until array.length()).mapNotNull { i ->
        val obj = array.optJSONObject(i) ?: return@mapNotNull null
        val id = obj.optString("id").takeIf { it.isNotEmpty() } ?: return@mapNotNull null
        val withLang = obj.optJSONArray("names_lang")
        val plain = obj.optJSONArray("names")
        val names = when {
            withLang != null -> (0 until withLang.length()).mapNotNull { j ->
                withLang.optJSONObject(j)?.let { LocalizedText(it.optString("t"), it.optString("l").takeIf { l -> l.isNotEmpty() }) }
            }
            plain != null -> (0 until plain.length()).map { j -> LocalizedText(plain.optString(j), null) }
            else -> emptyList()
        }
        ChannelGroup(id, names, obj.optString("icon").takeIf { it.isNotEmpty() })
    }
}

/** The channel repository's IO dispatcher (the app's [IoDispatcher], which it is given). */
val ChannelRepository.ioDispatcher: IoDispatcher get() = IoDispatcher

/**
 * Keeps the hand-made choice for the local channel [localKey] (the external channel id, or none) in the app's
 * preferences file of manual guide mappings; a blocking commit, so callers run it on the IO dispatcher.
 */
fun ChannelRepository.saveSelection(localKey: String, externalId: String?) {
    val editor = context.getSharedPreferences(MANUAL_MAPPINGS_FILE, Context.MODE_PRIVATE).edit()
    if (externalId == null) editor.remove(localKey) else editor.putString(localKey, externalId)
    editor.commit()
}

private const val MANUAL_MAPPINGS_FILE = "epg_manual_mappings"

/** The account's channels, in the catalogue's order. */
suspend fun ChannelDao.getChannelsForProvider(accountId: Long): List<Channel2> =
    the_database.readRows("SELECT * FROM channels WHERE accountId = ? ORDER BY rowid", accountId) { ChannelDao.mapChannel(it) }

/** The account's channels with the given stream ids (one placeholder per id). */
suspend fun ChannelDao.getChannelsByStreamIds(accountId: Long, streamIds: List<Long>): List<Channel2> {
    if (streamIds.isEmpty()) return emptyList()
    val sql = "SELECT * FROM channels WHERE accountId = ? AND streamId IN (" + streamIds.joinToString(",") { "?" } + ")"
    return the_database.readRows(sql, accountId, *streamIds.toTypedArray()) { ChannelDao.mapChannel(it) }
}

/** One chunk of SyncManager.insertInBatches: the channels of these stream ids. */
suspend fun ChannelDao.fetchInChunks(accountId: Long, streamIds: List<Long>): List<Channel2> = getChannelsByStreamIds(accountId, streamIds)

/** Whether the guide's logos stand for the channels' own ("use_epg_logos", off when unset). */
val SettingsRepository.settingsCache: Flow<Boolean> get() = enabledFlow

/** The account's live categories (the EPG source's category scope is chosen among them). */
fun CategoryRepository.observeCategories(accountId: Long): Flow<List<CategoryEntry>> = CategoryDao(database).archivedLive(accountId)

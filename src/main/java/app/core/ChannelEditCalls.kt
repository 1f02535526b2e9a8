@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import com.velrator.iptvtitan.data.IPTVDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// ContentEditSync's calls on the channel DAO: a channel's `channel_edits` row through the channel-edit DAO
// (FlowRunner, the database's categoryEditDao) and its queries, and the channel's own name and logo.

/** The database's channel-edit DAO. */
private val ChannelDao.edits: FlowRunner get() = (the_database as IPTVDatabase).categoryEditDao()

/** Runs a FlowRunner call, whose Java members take the caller's frame typed as a suspend lambda's, from one. */
private suspend fun onLambdaFrame(call: (SuspendLambda) -> Any?): Any? =
    (suspend { suspendCoroutineUninterceptedOrReturn<Any?> { call(it as SuspendLambda) } }).invoke()

/** The channel's stored edit, or null when it has none. */
suspend fun ChannelDao.getChannelEdit(playlistId: Long, channelId: Int): ChannelEditEntity? =
    CoroutineBuilders.performSuspending(the_database, true, false, ContentQuery(playlistId, channelId, 3)) as ChannelEditEntity?

/** The playlist's stored channel edits. */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelDao.getChannelEdits(playlistId: Long): List<ChannelEditEntity> =
    CoroutineBuilders.performSuspending(the_database, true, false, DatabaseQuery4(7, playlistId)) as List<ChannelEditEntity>

/** The channel's name and logo as the channels table holds them (null when there is no such channel). */
suspend fun ChannelDao.getOriginalChannel(channelId: Int, playlistId: Long): NameIcon? =
    onLambdaFrame { edits.runFor(channelId, playlistId, it) } as NameIcon?

/** Stores the edit (a row with its id replaces it). */
suspend fun ChannelDao.upsertChannelEdit(edit: ChannelEditEntity) {
    onLambdaFrame { edits.runWithState(edit, it) }
}

/** Removes the channel's edit row. */
suspend fun ChannelDao.deleteChannelEdit(edit: ChannelEditEntity) {
    onLambdaFrame { edits.runLoop(edit.accountId, edit.streamId, it) }
}

suspend fun ChannelDao.updateChannelName(name: String?, playlistId: Long, channelId: Int) =
    the_database.writeRow("UPDATE channels SET name = ? WHERE accountId = ? AND streamId = ?", name, playlistId, channelId)

/** The channel's name in the recently played list. */
suspend fun ChannelDao.updateRecentChannelName(name: String, playlistId: Long, channelId: Int) =
    the_database.writeRow("UPDATE channel_play_history SET channelName = ? WHERE accountId = ? AND streamId = ?", name, playlistId, channelId)

/** Sets the channel's streamIcon (null clears it). */
suspend fun ChannelDao.updateChannelLogo(logo: String?, playlistId: Long, channelId: Int) {
    CoroutineBuilders.performSuspending(the_database, false, true, DatabaseQuery2(playlistId, logo, channelId, 1))
}

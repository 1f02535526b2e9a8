// Stands in for what only never-built callers reach (TimedFetch's fetchTimedOne/fetchTimedTwo, ChunkedFetchCoroutine, SeekCoroutine,
// ToggleFlowAction: built by no file):
// interfaces nothing implements and a refusing task, never run.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface DeadTimedClock { fun currentTime(): Long }
interface DeadTimedSearch { val fetcher: DeadTimedFetcher }
interface DeadTimedFetcher { val dispatcher: CoroutineContext }
/** TimedFetch's fetch frame (kinds 1 and 2), in no file. */
class FetchTask(fetcher: DeadTimedFetcher, key: String, time: Long, completion: Continuation<*>?, kind: Int) :
    kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = throw UnsupportedOperationException()
}
// ChunkedFetchCoroutine's source (its FlowController: an account lookup and a rows-by-ids query, in no file).
interface DeadChunkSource { val apiClient: DeadChunkAccounts; val cachedSource: DeadChunkRows }
interface DeadChunkAccounts { suspend fun fetchRemaining(): AccountEntity? }
interface DeadChunkRows { suspend fun loadRelated(accountId: Long, ids: List<Long>): List<Any?> }
// SeekCoroutine's owner (its ChannelViewModel: a playlist sync by account and name, and the channel-order sync).
interface DeadSeekOwner { val playlistSync: DeadSeekPlaylistSync; val channelOrderSync: ChannelOrderSync }
interface DeadSeekPlaylistSync { suspend fun syncWithName(accountId: Long, name: String) }
// ToggleFlowAction's service (its PlaylistSync2: the selected account's id, and a DAO query by id and text).
interface DeadToggleService { val settings: DeadToggleSettings; val dao: DeadToggleDao }
interface DeadToggleSettings { fun observeSelectedId(): kotlinx.coroutines.flow.Flow<Long?> }
interface DeadToggleDao { fun observe(id: Long, query: String): kotlinx.coroutines.flow.Flow<Any?> }

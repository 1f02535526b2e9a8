package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** The category keys of the live channel list (ChannelDataLoader): composite "playlistId:categoryId" keys, dividers, custom groups. */
object CategoryKey {
    const val GROUP_PREFIX = "group_"

    /** A user's custom group ("group_<id>"), counted from the view model's custom groups. */
    fun matchesGroup(key: String?): Boolean = key != null && key.startsWith(GROUP_PREFIX)

    /** Keys that list no channels (the divider). */
    fun isUnsupported(key: String?): Boolean = CategoryKeys.isDivider(key)

    /** The key the channel queries fall back to when it has no category id. */
    fun nameOf(key: String?): String? = key

    /** The provider's category id of a composite key, or null. */
    fun idOf(key: String?): String? = CategoryKeys.parse(key)?.second
}

/** The channel [id]'s rows over every account, as a list ([ChannelItem]'s id is a stream id). */
fun ChannelRepository3.observeChannel(id: Long): Flow<Any?> = observeChannel(id.toInt(), 0L)

/** The preferences as they change (the channel list's display choices). */
fun PreferenceStore.observe(kind: Int): Flow<Any?> = dataStore.data

/** [upstream] passed through as it is (the guide rows of createFlow). */
class WrappedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}

/** Each value of [upstream] paired with [item]: Pair(item, value). */
fun PairedFlow(upstream: Flow<*>, item: Any?, kind: Int): Flow<Any?> = upstream.map { Pair(item, it) }

/** The latest of [first] and [second] merged by [block] (a suspend (a, b) -> result, such as [MergeBlock]). */
class PairCombineFlow(private val first: Flow<*>, private val second: Flow<*>, private val block: Any, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val merge = block as Function3<Any?, Any?, Continuation<Any?>, Any?>
        combine(first, second) { a, b -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> merge.invoke(a, b, c) } }.collect(collector)
    }
}

/** The merge of case 13: every source with the current selection, as Pair(sources, selection). */
class MergeBlock(private val arity: Int, private val completion: Continuation<Any?>?, private val kind: Int) :
    Function3<Any?, Any?, Continuation<Any?>, Any?> {
    override fun invoke(sources: Any?, selection: Any?, continuation: Continuation<Any?>): Any? = Pair(sources, selection)
}

/** The programmes of a channel (case 8). */
interface ProgramRepository {
    fun observeForChannel(channelId: Long): Flow<Any?>
}

/** The watch history entries of a channel or account of a content type ("LIVE"). */
interface HistoryRepository {
    fun observeEntries(id: Long, type: String): Flow<Any?>
}

/** The watch progress of [id] for a content type. */
interface ProgressRepository {
    fun observeProgress(id: Long, type: String): Flow<Any?>
}

/** The ids the user selected under a key ("live", "cat_live", "live_favorites") for an account. */
interface ChannelSelectionRepository {
    fun observeSelection(accountId: Long, key: String): Flow<Any?>
}

/** The stream sources of the current channel: the first only, or all of them. */
interface SourceRepository {
    fun observeFirst(): Flow<Any?>
    fun observeAll(): Flow<Any?>
}

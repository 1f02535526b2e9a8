// Stands in for the targets that only never-built callers reach (TransformingCollector's kinds other than 13: MappedFlow2 builds only kind 13 and no file builds MappedFlow2; MultiTypeHolder.applyEdits, Compose's EditProcessor copy, called by no file; WatchPollFlow's paging source, built by no file; DbQueryFunction's kinds 6, 7 and 21, built by no file); each refuses to run.
package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Every function body declared here throws UnsupportedOperationException, so no call on these
 * members returns a value. The types can still be named, subclassed or constructed, and ListItem,
 * the holders and the parameter classes just keep the values given to them.
 */
object ListArranger { fun arrange(items: List<Any?>): Any? = throw UnsupportedOperationException() }
abstract class ItemSource { abstract fun toItem(): Any? }
data class ListItem(val key: String, val title: String)
abstract class KeyedItemGroup { abstract val id: Long; abstract val title: String; abstract val items: List<ListItem> }
object ItemKeys {
    fun groupKey(id: Long): String = throw UnsupportedOperationException()
    fun itemKey(id: Long, key: String): String = throw UnsupportedOperationException()
}

abstract class DeadEditCommand { abstract fun applyTo(buffer: DeadEditBuffer) }
abstract class DeadEditBuffer { abstract val text: Any?; abstract val selectionStart: Int; abstract val selectionEnd: Int; abstract fun composition(): Any? }
abstract class DeadGapText { abstract fun length(): Int }
object DeadRangeMath { fun rangeOf(start: Int, end: Int): Long = throw UnsupportedOperationException() }
class DeadSelectionRange(val packed: Long) {
    companion object {
        fun describe(range: Long): String = throw UnsupportedOperationException()
        fun isReversed(range: Long): Boolean = throw UnsupportedOperationException()
        fun startOf(range: Long): Int = throw UnsupportedOperationException()
        fun endOf(range: Long): Int = throw UnsupportedOperationException()
    }
}
class DeadStyledText(val text: String)
class DeadEditorState(val text: DeadStyledText, val selection: Long, val composition: Any?)
class DeadEditLogFormatter(val failed: Any?, val holder: Any?) : (Any?) -> CharSequence {
    override fun invoke(edit: Any?): CharSequence = throw UnsupportedOperationException()
}
class RecordingFlow(val config: SortOrder, val watchHistory: WatchHistoryManager, val intervalMillis: Long, val kind: Int) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = throw UnsupportedOperationException()
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = throw UnsupportedOperationException()
}
class ui
abstract class vl0 : kotlin.coroutines.Continuation<Any?>
abstract class PipelineParams { abstract fun getPackedSize(): Long }
class Pipeline(@JvmField val params: PipelineParams) { fun withStep(step: PipelineStep): Any? = throw UnsupportedOperationException() }
class Backoff(val kind: Int, val id: Long)
class PipelineStep(val width: Float, val shape: ui, val backoff: Backoff, val flags: Int)
class ChannelEpgPair(val streamId: Int, val epgChannelId: String?)

// Stands in for the targets that only never-built callers reach (TransformingCollector's kinds other than 13: MappedFlow2 builds only kind 13 and no file builds MappedFlow2); each refuses to run.
package app.core

import androidx.work.WorkInfo
import androidx.work.impl.model.WorkTag

object ListArranger { fun arrange(items: List<Any?>): Any? = throw UnsupportedOperationException() }
abstract class ItemSource { abstract fun toItem(): Any? }
data class ListItem(val key: String, val title: String)
abstract class KeyedItemGroup { abstract val id: Long; abstract val title: String; abstract val items: List<ListItem> }
object ItemKeys {
    fun groupKey(id: Long): String = throw UnsupportedOperationException()
    fun itemKey(id: Long, key: String): String = throw UnsupportedOperationException()
}
val WatchProgress.itemId: Int get() = throw UnsupportedOperationException()
val WorkTag.workState: WorkInfo.State get() = throw UnsupportedOperationException()
fun AccountEntity.isActive(): Boolean = throw UnsupportedOperationException()

// Stands in for the shrunk name of LazyListState.scrollToItem as StalkerContentLoader calls it.
package app.core

suspend fun androidx.compose.foundation.lazy.LazyListState.selectIndex(index: Int) = scrollToItem(index)

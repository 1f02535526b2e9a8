/*
 * Coroutine helpers that pick a channel row and open Stalker content. StalkerContentLoader passes
 * a row index to selectIndex only when its flag is set. StalkerContentOpener and StalkerListLoader
 * use the primary flag to choose the repository calls and the callback. They fall back from an
 * entry lookup to an index, a fallback value or a toast. Only the opener owns a loading flag,
 * which it clears at the end.
 */
package app.core

import android.content.Context
import android.widget.Toast
import tv.iptvtitan.app.R
import androidx.compose.runtime.MutableState
import kotlin.Unit
import androidx.compose.foundation.lazy.LazyListState as ChannelListState
import app.core.Channel2 as ChannelRow

class StalkerContentLoader(
    private val distance: Boolean,
    private val reviewed: Int?,
    private val userProfile: List<ChannelRow>,
    private val userBalance: Long?,
    private val userAge: Int?,
    private val userId: Long?,
    private val availableChannels: ChannelListState
) {
    suspend fun run() {
        if (distance) {
            availableChannels.selectIndex(resolveIndex())
        }
    }

    /**
     * Tries reviewed matched against userBalance first, then userAge matched against userId; a
     * null account filter matches any row. Example: with reviewed = 7 and userBalance = null, the
     * result is the first row whose streamId is 7. If there is no such row and userAge is null,
     * the result is 0.
     */
    private fun resolveIndex(): Int {
        val id = reviewed
        if (id != null) {
            val idx = userProfile.indexOfFirst {
                it.streamId == id && (userBalance == null || it.accountId == userBalance)
            }
            if (idx >= 0) return idx
        }
        val seriesId = userAge
        if (seriesId != null) {
            val idx = userProfile.indexOfFirst {
                it.streamId == seriesId && (userId == null || it.accountId == userId)
            }
            if (idx >= 0) return idx
        }
        return 0
    }
}

class StalkerContentOpener(
    private val primary: Boolean,
    private val repository: StalkerRepository,
    private val item: StalkerItem,
    private val onPrimaryOpen: (Int?, Long) -> Unit,
    private val onSecondaryOpen: (Int?, Long) -> Unit,
    private val context: Context,
    private val loading: MutableState<Boolean>
) {
    /**
     * The callback gets the found entry's pair, or the index with -1L as its second argument. If
     * neither lookup finds anything, a short toast is shown instead.
     */
    suspend fun run() {
        try {
            val entry = if (primary) {
                repository.findPrimaryEntry(item.id)
            } else {
                repository.findSecondaryEntry(item.id)
            }
            // The index lookup is only needed when no entry was found
            val index = if (entry != null) {
                null
            } else if (primary) {
                repository.findPrimaryIndex(item.id)
            } else {
                repository.findSecondaryIndex(item.id)
            }
            val open = if (primary) onPrimaryOpen else onSecondaryOpen
            if (entry != null) {
                open(entry.first, entry.second)
            } else if (index != null) {
                open(index, -1L)
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.stalker_content_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } finally {
            // This runs even when a repository call throws, so the loading flag cannot stay set.
            loading.value = false
        }
    }
}

class StalkerListLoader(
    private val primary: Boolean,
    private val repository: StalkerRepository,
    private val item: StalkerItem,
    private val onPrimaryOpen: (Int?, Long) -> Unit,
    private val fallbackIndex: Int?,
    private val onSecondaryOpen: (Int?, Long) -> Unit,
    private val primaryList: MutableState<List<Any>>,
    private val secondaryList: MutableState<List<Any>>
) {
    /**
     * A non-null list only replaces the matching list state and calls no callback. Otherwise the
     * callback gets the entry pair, or fallbackIndex (which may be null) with -1L. Unlike the
     * opener, it never shows a toast.
     */
    suspend fun run() {
        if (primary) {
            val list = repository.loadPrimaryList(item.id)
            if (list != null) {
                primaryList.value = list
                return
            }
            val entry = repository.findPrimaryEntry(item.id)
            if (entry != null) {
                onPrimaryOpen(entry.first, entry.second)
            } else {
                onPrimaryOpen(fallbackIndex, -1L)
            }
        } else {
            val list = repository.loadSecondaryList(item.id)
            if (list != null) {
                secondaryList.value = list
                return
            }
            val entry = repository.findSecondaryEntry(item.id)
            if (entry != null) {
                onSecondaryOpen(entry.first, entry.second)
            } else {
                onSecondaryOpen(fallbackIndex, -1L)
            }
        }
    }
}

/*
 * Dispatches on mode to feed a collector. Modes 0 to 3 cast state to a repository type and emit
 * all of a flow chosen from the incoming value, while any mode outside -1 to 3 runs a press
 * gesture. The loosely typed fields are reinterpreted per mode, so state, scope, source and
 * collector must match the types the chosen branch casts them to, or a ClassCastException follows.
 * itemId is mutable, and the press branch overwrites it with the packed value before using it.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlin.Unit
import app.core.SortOrder as SortOrder2
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionTracker
import app.core.RawPressHandler as PressHandler

class FavoriteToggleCoroutine(
    val mode: Int,
    val state: Any?,
    var scope: Any?,
    var itemId: Long,
    val key: String?,
    val source: Any?,
) {
    /** EpgContentLambda variant 2's category section flow (built by no file). */
    constructor(completion: Any?, viewModel: SharedStateViewModel, key: String, id: Long) : this(-1, viewModel, null, id, key, null)

    suspend fun invoke(collector: Any?, value: Any?): Any? = when (mode) {
        -1 -> throw UnsupportedOperationException()
        0 -> {
            // A false value skips the query and wraps an empty list instead, and mode 1 does the
            // same.
            val enabled = value as Boolean
            (collector as FlowCollector<Any?>).emitAll(if (enabled) (state as ChannelSyncRepository).database.pruneDeletedIds(itemId, key) else FlowAdapter(emptyList<Any?>(), 5))
        }
        1 -> {
            val enabled = value as Boolean
            (collector as FlowCollector<Any?>).emitAll(
                if (!enabled) {
                    FlowAdapter(emptyList<Any?>(), 5)
                } else {
                    val api = (state as FavoritesSync2).api
                    OnTmdbMatchFailCallback(
                        CollectionUtils.createFlow((api as FavoritesDaoImpl).database, false, arrayOf("favorites"), DatabaseQuery3(itemId, key, 7)),
                        4)
                })
        }
        2 -> {
            // An itemId of 0 or below passes a null categoryId, so 0 gives null while 12 gives 12.
            val sortOrder = value as SortOrder2
            (collector as FlowCollector<Any?>).emitAll(
                (state as AccountRepository2).store.observeChannels(
                    key,
                    sortOrder,
                    categoryId = if (itemId > 0) itemId else null))
        }
        3 -> {
            // A null value falls back to the stored itemId.
            val id: Long = (value as Long?) ?: itemId
            (collector as FlowCollector<Any?>).emitAll((state as ParentalControls).observe(id, key))
        }
        else -> {
            // Press gesture: report the press, wait for release, then report whether it was released
            itemId = (value as ValueSupplier).packedValue
            (scope as CoroutineScope).launch(
                block = ScopedTask(state as InteractionTracker, itemId, source as PressHandler, null, 20))
            // The press job is launched before this call suspends, so the press is reported while
            // waiting. The release job starts only after awaitRelease returns, and its result must
            // be a Boolean.
            val result = (collector as PressTracker).awaitRelease()
            (scope as CoroutineScope).launch(
                block = PressReleaseJob(state as InteractionTracker, result as Boolean, source as PressHandler, null))
            Unit
        }
    }
}

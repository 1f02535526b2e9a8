/*
 * Runs one of several actions on an untyped receiver, chosen by variant. Variant 0 and any
 * unlisted variant emit Unit. Variant 2 emits a RefreshState. Variant 1 suspends on frames until a
 * scope is cancelled. The receiver must be the type the chosen branch casts to, or the cast throws
 * ClassCastException.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlin.Unit
import androidx.paging.RemoteMediator.InitializeAction as UpdateKind

internal class RefreshFlowJob(
    private val variant: Int
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any) {
        when (variant) {
            0 -> (receiver as FlowCollector<Any?>).emit(Unit)

            1 -> {
                val scope = receiver as CoroutineScope
                // Wait frame by frame for as long as the scope stays active.
                while (scope.coroutineContext.isActive) {
                    // The frame clock comes from the calling coroutine's context, while the loop
                    // condition checks the receiver scope's context.
                    FrameClockProvider.of(coroutineContext).awaitFrame { }
                }
            }

            2 -> {
                // Since kind is null, isLoading is false in the emitted state.
                val kind: UpdateKind? = null
                (receiver as FlowCollector<Any?>).emit(
                    (
                        RefreshState(
                            isLoading = kind == UpdateKind.LAUNCH_INITIAL_REFRESH,
                            pairs = RefreshPairs.DEFAULT
                        )
                    )
                )
            }

            else -> (receiver as FlowCollector<Any?>).emit(Unit)
        }
    }
}

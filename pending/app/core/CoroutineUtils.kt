/*
 * Holds shared scroll singletons and two static helpers: createFlow wraps a scroll target and its
 * options in a Modifier2, and fetchTimestamp runs a fling at default priority and turns the value
 * it yields into a ScrollOffset.
 */
package app.core

import androidx.compose.ui.Modifier as UiModifier

object CoroutineUtils {

    @JvmField
    val defaultScrollConfig = ScrollConfig()

    @JvmField
    val scrollCallback = ScrollCallback(1)

    @JvmField
    val scrollHandler = ScrollHandler(1)

    @JvmStatic
    fun createFlow(
        state: ScrollTarget,
        axis: ScrollAxis,
        enabled: Boolean,
        reverseDirection: Boolean,
        interactions: InteractionHandler?
    ): UiModifier {
        return Modifier2(state, axis, enabled, reverseDirection, interactions)
    }

    @JvmStatic
    suspend fun fetchTimestamp(source: ScrollFlingController, delta: Long): ScrollOffset {
        val state = SuspendCallState<Long>()
        source.runFling(ScrollPriority.Default, FlingBlock(source, delta, state, null, 17))
        // state goes to the fling block and is read only after runFling returns.
        return ScrollOffset(source.toLongAxis(state.value))
    }

}

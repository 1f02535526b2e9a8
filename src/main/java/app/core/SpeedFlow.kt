/*
 * Animates the state's animator to the scaled value of the chosen option when invoked; both type
 * values run the same animation.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class SpeedFlow(
    private val outerParam: SpeedState,
    private val innerParam: SpeedOption,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (type) {
            0 -> this.outerParam.animator.animateTo(SpeedScale.scale(this.innerParam.value))
            else -> this.outerParam.animator.animateTo(SpeedScale.scale(this.innerParam.value))
        }
    }
}

/*
 * Calls runOn on the given scope with a MutatePriority: Default for kind 0, UserInput for any
 * other kind.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.MutatePriority as Dispatchers2
import androidx.compose.material3.TooltipState as ExecutionScope

internal class DispatcherSwitch(private val kind: Int, private val scope: ExecutionScope) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> scope.runOn(Dispatchers2.Default)
            else -> scope.runOn(Dispatchers2.UserInput)
        }
    }
}

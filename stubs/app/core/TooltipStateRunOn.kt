// Hands DispatcherSwitch's shrunk runOn(priority) and DownloadStateWatcher's onLongPress on to material3's TooltipState.show(priority).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

suspend fun TooltipState.runOn(priority: MutatePriority) = show(priority)

suspend fun TooltipState.onLongPress(pressed: kotlinx.coroutines.flow.MutableStateFlow<Boolean>) {
    pressed.value = true
    show(MutatePriority.UserInput)
}

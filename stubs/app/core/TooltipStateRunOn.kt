// Hands DispatcherSwitch's shrunk runOn(priority) on to material3's TooltipState.show(priority).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

suspend fun TooltipState.runOn(priority: MutatePriority) = show(priority)

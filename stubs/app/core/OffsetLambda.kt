// Stands in for the tab indicator's offset modifier (material3's Modifier.tabIndicatorOffset(tabPosition)) as the
// merged lambda the tab rows build it from (kind 2: the position of the selected tab).
package app.core

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.ui.Modifier

private fun indicatorOffset(position: TabPosition): Modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(position) }

class OffsetLambda(position: TabPosition, @JvmField val kind: Int) : Modifier by indicatorOffset(position)

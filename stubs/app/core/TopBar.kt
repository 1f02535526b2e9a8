// Stands in for material3's TopAppBar and TopAppBarDefaults.topAppBarColors in their compiled form under the names
// the screen lambdas call them by, since their JVM names (Dp and Color parameters) Java can't call. The TopAppBar
// mask marks, in its order (title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
// scrollBehavior), the arguments left at their defaults; the colours' mask does the same for container, scrolled
// container, navigation icon, title, action icon and subtitle colours.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TopBar {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?,
        expandedHeight: Float, windowInsets: InsetsSpec?, colors: TopBarColors?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val titleBody = title as Function2<Composer, Int, Unit>
        val navigationBody = navigationIcon as Function2<Composer, Int, Unit>?
        val actionsBody = actions as Function3<RowScope, Composer, Int, Unit>?
        runComposable(composer) {
            TopAppBar(
                title = { titleBody.invoke(currentComposer, 0) },
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                navigationIcon = { if (defaults and 4 == 0 && navigationBody != null) navigationBody.invoke(currentComposer, 0) },
                actions = { if (defaults and 8 == 0 && actionsBody != null) actionsBody.invoke(this, currentComposer, 0) },
                expandedHeight = if (defaults and 16 != 0) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
                windowInsets = if (defaults and 32 != 0 || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets.insets,
                colors = if (defaults and 64 != 0 || colors == null) TopAppBarDefaults.topAppBarColors() else colors.colors,
            )
        }
    }

    @JvmStatic
    fun colors(
        container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long, actionIcon: Long, subtitle: Long,
        composer: Composer, defaults: Int,
    ): TopBarColors {
        fun pick(bit: Int, color: Long) = if (defaults and (1 shl bit) != 0) Color.Unspecified else Color(color.toULong())
        var colors: TopAppBarColors? = null
        runComposable(composer) {
            colors = TopAppBarDefaults.topAppBarColors(
                pick(0, container), pick(1, scrolledContainer), pick(2, navigationIcon), pick(3, title), pick(4, actionIcon),
                pick(5, subtitle),
            )
        }
        return TopBarColors(colors!!)
    }
}

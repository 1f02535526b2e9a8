// Stands in for a shrunk bag of outlined composer steps: a spacer then a modifier, a colour read inside a replace group, closing a node then a spacer.
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposerShortcuts {
    @JvmStatic
    fun spacedFullWidth(modifier: Modifier, space: Float, composer: Composer, base: Modifier, fraction: Float): Modifier {
        runComposable(composer) { Spacer(modifier.height(space.dp)) }
        return base.fillMaxWidth(fraction)
    }

    @JvmStatic
    fun groupedColor(composer: Composer, key: Int, composer2: Composer, isNode: Boolean): Long {
        composer.startReplaceGroup(key)
        val color = Colors.accent(composer)
        composer2.endReplaceGroup()
        return color
    }

    @JvmStatic
    fun groupedColorWithAlpha(composer: Composer, key: Int, composer2: Composer, alpha: Float, isNode: Boolean): Long =
        Colors.withAlpha(alpha, groupedColor(composer, key, composer2, isNode))

    @JvmStatic
    fun closeWithSpacer(composer: jh3, isNode: Boolean, modifier: Modifier, size: Float, composer2: Composer) {
        composer.end(isNode)
        runComposable(composer2) { Spacer(modifier.width(size.dp)) }
    }
}

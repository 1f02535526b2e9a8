// Stands in for shrunk Compose helpers the category row calls: a string resource and a width spacer, each opening its group.
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object UiSupportKt {
    @JvmStatic fun localizedString(composer: Composer, key: Int, res: Int, current: Composer, flag: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = composeValue(composer) { stringResource(res) }
        composer.endReplaceableGroup()
        return text
    }

    @JvmStatic fun spacer(width: Float, key: Int, composer: Composer, current: Composer, modifier: Modifier) {
        composer.startReplaceableGroup(key)
        runComposable(composer) { Spacer(modifier.width(width.dp)) }
    }
}

object LayoutPrimitives {
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) {
        runComposable(composer) { Box(modifier) }
    }
}

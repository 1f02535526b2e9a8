// Stands in for shrunk Compose helpers the category row calls: a string resource and a width spacer, each opening its group.
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object UiSupportKt {
    @JvmStatic fun localizedString(composer: Composer, key: Int, res: Int, current: Composer, flag: Boolean): String = vm5.m(composer, key, res, current, flag)

    @JvmStatic fun spacer(width: Float, key: Int, composer: Composer, current: Composer, modifier: Modifier) = vm5.s(width, key, composer, current, modifier)
}

object LayoutPrimitives {
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) {
        runComposable(composer) { Box(modifier) }
    }
}

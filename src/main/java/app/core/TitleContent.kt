package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow

/**
 * A text slot ComposeSwitchLambda2 builds (a composable lambda of (Composer, Int)): kind 11 the title of a settings
 * sub-screen's top bar (case 3), kind 28 a tab's label (case 21). Both show [text] on one line.
 */
class TitleContent(private val text: String, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) { Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis) }
    }
}

package app.core

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer

/**
 * Composable lambdas of PersonIcons (a lambda bag; kind picks the branch). 8: applyAccountTheme's content, the
 * material3 theme with the colour scheme it built ([a], a q51), around the app's root screen (NavigationRoot).
 */
class AccountThemeContent(private val a: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            8 -> runComposable(composer) { MaterialTheme(colorScheme = (a as q51).scheme) { NavigationRoot() } }
        }
    }
}

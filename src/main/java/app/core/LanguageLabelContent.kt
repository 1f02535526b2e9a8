package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * A language filter chip's label (SettingsLambda case 1): the language's own display name; mode 2 is the app's
 * language, mode 0 the system's.
 */
class LanguageLabelContent(private val displayName: String, private val mode: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        check(mode == 0 || mode == 2) { "LanguageLabelContent mode $mode" }
        runComposable(composer) { Text(displayName) }
    }
}

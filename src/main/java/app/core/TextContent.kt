package app.core

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * A text as composable content (Composer, changed), by mode. Mode 11: the subtitle search panel's notice, in the
 * surface above the results (SettingsLambda case 1), in the small body style.
 */
class TextContent(private val text: String, private val mode: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        check(mode == 11) { "TextContent mode $mode" }
        runComposable(composer) { Text(text, style = MaterialTheme.typography.bodySmall) }
    }
}

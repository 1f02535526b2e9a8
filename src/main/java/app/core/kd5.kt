package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * Composable texts of PersonIcons with two strings (a lambda bag; kind picks the text; the body is in no file):
 * 1 the update dialog's message, "Update available: <version> (<changes>)".
 */
class kd5(private val a: String?, private val b: String?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        runComposable(composer) {
            if (kind == 1) Text(stringResource(R.string.update_available_message, a.orEmpty(), b.orEmpty()))
        }
    }
}

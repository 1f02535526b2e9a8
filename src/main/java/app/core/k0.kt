package app.core

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * Composable contents of PersonIcons holding the downloads view model (a lambda bag; kind picks it; the body is in
 * no file). 20: the storage error dialog's button, which dismisses the error.
 */
class k0(private val a: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        runComposable(composer) {
            if (kind == 20) TextButton(onClick = { (a as DownloadsViewModel).clearStorageError() }) {
                Text(stringResource(R.string.close))
            }
        }
    }
}

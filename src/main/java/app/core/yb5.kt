package app.core

import android.content.Context
import android.text.format.Formatter
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * Composable texts of PersonIcons (a lambda bag; kind picks the text; the body is in no file). 2: the group delete
 * dialog's question, with the group's name ([a], a DownloadGroup) and its size on disk.
 */
class yb5(private val kind: Int, private val a: Any?, private val b: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        runComposable(composer) {
            if (kind == 2) {
                val group = a as DownloadGroup
                Text(stringResource(R.string.delete_downloads_confirm, group.name,
                    Formatter.formatFileSize(b as Context, group.totalBytes)))
            }
        }
    }
}

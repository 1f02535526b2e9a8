package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * A download row's resume button content (kind 6; the body is in no file): retry for a download whose file or
 * storage is gone ([a] true), else resume.
 */
class ResumeButtonIcon(private val a: Boolean, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        runComposable(composer) {
            if (a) Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.download_retry))
            else Icon(Icons.Filled.PlayArrow, contentDescription = stringResource(R.string.resume))
        }
    }
}

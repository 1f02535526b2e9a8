package app.core

import tv.iptvtitan.app.R
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed composable contents of the subtitle download panel (SettingsLambda case 1). */
object SharedContent {
    /** The "all languages" chip's label (R.string.all_languages, written: the first commit names no string for it). */
    @JvmField
    val ALL_LANGUAGES_LABEL: @Composable () -> Unit = { Text(stringResource(R.string.all_languages)) }

    /** The notice over the results while the OpenSubtitles account is not logged in (a download needs the login). */
    @JvmField
    val HEADER_CONTENT: @Composable () -> Unit = { Text(stringResource(R.string.os_login_required)) }
}

package app.core

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import tv.iptvtitan.app.R

/**
 * PersonIcons.downloadsScreen's lambdas under one name (kind picks it; 11's body is in no file): 11 the group delete
 * dialog's confirm button: deletes the group's downloads (their ids and files) through the view model, closes
 * the dialog and returns to the top level; 12 the screen's restart with the caller's arguments and flags.
 */
class DownloadsScreenLambdas private constructor(
    private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val e: Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    constructor(category: Any?, series: Any?, viewModel: ViewModel, group: Any?, groupState: Any?, kind: Int) :
        this(kind, category, series, viewModel, group, groupState, 0)

    constructor(
        onBack: Function0<*>, onDownloadClick: Function3<*, *, *, *>, onDownloadAction: Function4<*, *, *, *, *>,
        onDownloadMenu: Function5<*, *, *, *, *, *>, viewModel: DownloadsViewModel, changed: Int, kind: Int,
    ) : this(kind, onBack, onDownloadClick, onDownloadAction, onDownloadMenu, viewModel, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            11 -> runComposable(composer) {
                TextButton(onClick = {
                    val viewModel = c as DownloadsViewModel
                    val group = d as DownloadGroup
                    val ids = group.downloadIds.map { (it as Number).toLong() }.toSet()
                    val paths = viewModel.downloads.value.filter { it.id in ids }.mapNotNull { it.filePath }.toSet()
                    viewModel.deleteSelected(ids, paths)
                    (e as MutableState<Any?>).value = null
                    (b as MutableState<Any?>).value = null
                    (a as MutableState<Any?>).value = null
                }) { Text(stringResource(R.string.delete_downloads)) }
            }
            12 -> PersonIcons.downloadsScreen(a as Function0<*>, b as Function3<*, *, *, *>, c as Function4<*, *, *, *, *>,
                d as Function5<*, *, *, *, *, *>, e as DownloadsViewModel, composer, PlayerAppHelpers.interleaveBits(changed or 1))
        }
    }
}

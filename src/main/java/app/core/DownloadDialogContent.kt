package app.core

import android.content.Context
import android.text.format.Formatter
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/**
 * The downloads screen's dialog contents (the bodies are in no file). Kind 6, the delete-all dialog: its groups
 * (DownloadGroup: an account's, the other accounts', all) each with its count and size; choosing one closes this
 * dialog and asks about that group. The storage dialog (the six-argument form): the storage choices with the
 * selected one marked, and the custom-folder button that opens the folder picker.
 */
class DownloadDialogContent(
    private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val e: Any?,
    private val f: Any?, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    constructor(picker: Any?, choices: Any?, viewModel: Any?, location: Any?, dialog: Any?, context: Any?) :
        this(picker, choices, viewModel, location, dialog, context, -1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        runComposable(composer) {
            if (kind == 6) {
                val context = d as Context
                Column {
                    for (group in a as List<DownloadGroup>) {
                        Text(
                            group.name + " \u00b7 " + group.count + " \u00b7 " + Formatter.formatFileSize(context, group.totalBytes),
                            Modifier.fillMaxWidth().clickable {
                                (b as MutableState<Any?>).value = false
                                (c as MutableState<Any?>).value = group
                            }.padding(vertical = 12.dp),
                        )
                    }
                }
            } else {
                val selected = (d as State<*>).value
                Column {
                    for (option in (b as State<*>).value as List<DownloadStorageOption>) {
                        Row(Modifier.fillMaxWidth().clickable(option.isAvailable) {
                            (c as DownloadsViewModel).selectStorage(option.selection)
                            (e as MutableState<Any?>).value = false
                        }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = option.selection == selected, onClick = null, enabled = option.isAvailable)
                            Text(option.label)
                        }
                    }
                    TextButton(onClick = { (a as ManagedActivityResultLauncher<Any?, Any?>).launch(null) }) {
                        Text(stringResource(R.string.download_storage_custom_folder))
                    }
                }
            }
        }
    }
}

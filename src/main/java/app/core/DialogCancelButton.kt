package app.core

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * The dismiss buttons of the downloads screen's dialogs (a lambda bag of composable contents; kind picks the
 * dialog): "Cancel", which closes the dialog whose state it holds: 16 delete, 17 cancel-download, 19 storage and
 * 20 delete-all set their flag to false; 18 clears the group chosen for deletion.
 */
class DialogCancelButton(private val state: MutableState<Any?>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        @Suppress("UNCHECKED_CAST")
        val content = @Composable { DialogDismissButton(state, kind) } as Function2<Composer, Int, Unit>
        content.invoke(composer, flags)
    }
}

@Composable
private fun DialogDismissButton(state: MutableState<Any?>, kind: Int) {
    TextButton(onClick = { state.value = if (kind == 18) null else false }) {
        Text(stringResource(R.string.cancel))
    }
}

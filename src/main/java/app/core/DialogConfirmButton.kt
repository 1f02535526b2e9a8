package app.core

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * The confirm buttons of a download row's dialogs (a lambda bag; kind picks the dialog; the bodies are in no file):
 * 1 delete, 2 cancel the download. Each closes its dialog ([state] false) and runs the row's action.
 */
class DialogConfirmButton(private val action: Function0<Unit>, private val state: MutableState<Any?>, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        runComposable(composer) { ConfirmButton(action, state, if (kind == 1) R.string.delete_download else R.string.confirm) }
    }
}

@Composable
private fun ConfirmButton(action: Function0<Unit>, state: MutableState<Any?>, label: Int) {
    TextButton(onClick = {
        state.value = false
        action.invoke()
    }) {
        Text(stringResource(label))
    }
}

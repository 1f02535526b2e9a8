// The slots of ComposeHelpersKt.renderDialog, the text-entry AlertDialog (its bodies are in no first-commit file):
// the save button, the cancel button, the text field and the title's edit icon. Each is a composable body in its
// compiled form (composer, changed flags), as the dialog hands it to ComposeRuntimeHelpers.composableLambda.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/** The confirm slot: saves the entered text (onConfirm gets it), then closes the dialog. */
class DialogConfirmLambda(
    private val onConfirm: ValueCallback,
    private val label: String,
    private val onDismiss: () -> Unit,
    private val textState: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        val text = textState.value as? String ?: ""
        TextButton(onClick = { onConfirm.invoke(text); onDismiss() }, enabled = text.isNotBlank()) {
            Text(stringResource(R.string.save))
        }
    }
}

/** The dismiss slot (kind 0, the only one built): closes the dialog without saving, while the dialog is enabled. */
class DialogButtonLambda(
    private val enabled: Boolean,
    private val onConfirm: ValueCallback,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        TextButton(onClick = onDismiss, enabled = enabled) { Text(stringResource(R.string.cancel)) }
    }
}

/** The text slot (kind 19, the only one built): one line of text under the label, starting from the given value. */
class StateTextLambda(
    private val textState: MutableState<Any?>,
    private val label: String,
    private val value: String,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        OutlinedTextField(
            value = textState.value as? String ?: value,
            onValueChange = { textState.value = it },
            label = { Text(label) },
            singleLine = true,
        )
    }
}

object DialogDefaults {
    /** The title slot: the edit icon. */
    @JvmField
    val ICON: (Composer, Int) -> Unit = { composer, _ ->
        runComposable(composer) { Icon(Icons.Filled.Edit, contentDescription = null) }
    }
}

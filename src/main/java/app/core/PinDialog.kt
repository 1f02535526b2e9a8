package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

/** The length of a parental control PIN. */
const val PIN_LENGTH = 4

/**
 * The parental control's PIN dialog (ParentalUtils' pinDialog; its body is in no file), shown while [visible]:
 * VERIFY asks for the PIN and hands it to [onSubmit] once [check] accepts it; CREATE asks for a new PIN twice and
 * hands it on when both match; CHANGE first asks for the current PIN ([check]), then for the new one twice. [check]
 * is a suspend (pin) -> Boolean in compiled form (null: nothing to check).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PinDialog(visible: Boolean, mode: PinMode, onSubmit: Function1<Any?, Any?>, check: Function2<Any?, Any?, Any?>?, onDismiss: Function0<Any?>) {
    if (!visible) return
    val verify = check as (suspend (Any?) -> Any?)?
    var step by remember(mode) { mutableStateOf(if (mode == PinMode.CHANGE) 0 else 1) }
    var pin by remember(mode) { mutableStateOf("") }
    var first by remember(mode) { mutableStateOf("") }
    var error by remember(mode) { mutableStateOf<Int?>(null) }
    val scope = rememberCoroutineScope()
    val title = when {
        mode == PinMode.VERIFY -> R.string.pin_enter
        step == 0 -> R.string.pin_current
        step == 1 -> R.string.pin_new
        else -> R.string.pin_confirm
    }
    fun next() {
        val entered = pin
        pin = ""
        when {
            mode == PinMode.VERIFY || step == 0 -> scope.launch {
                if (verify == null || verify(entered) == true) {
                    error = null
                    if (mode == PinMode.VERIFY) onSubmit.invoke(entered) else step = 1
                } else {
                    error = R.string.pin_wrong
                }
            }
            step == 1 -> {
                first = entered
                step = 2
                error = null
            }
            entered == first -> onSubmit.invoke(entered)
            else -> {
                first = ""
                step = 1
                error = R.string.pin_mismatch
            }
        }
    }
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = { TextButton(onClick = { next() }, enabled = pin.length == PIN_LENGTH) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(title)) },
        text = {
            Column {
                OutlinedTextField(
                    value = pin,
                    onValueChange = { value -> pin = value.filter(Char::isDigit).take(PIN_LENGTH) },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                )
                error?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}

/**
 * The fixed texts of the parental control's dialogs (ParentalUtils reads them as SharedUtils' fields): kind 0 the
 * remove-PIN confirmation's title, 1 its text, 2 the age rating dialog's title, 3 the age rating dialog's confirm
 * slot, empty (a choice applies at once).
 */
class ParentalTexts(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            when (kind) {
                0 -> Text(stringResource(R.string.parental_remove_pin_title))
                1 -> Text(stringResource(R.string.parental_remove_pin_text))
                2 -> Text(stringResource(R.string.parental_age_rating))
            }
        }
    }
}

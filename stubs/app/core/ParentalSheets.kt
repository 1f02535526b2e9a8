// Stands in for the shrunk dialog call of ParentalUtils (BottomSheets.modalSheet): Compose's Dialog with the given dismiss
// action, properties and content (ComposeLambdaContent mode 0, which draws its own full-screen backdrop), and the properties
// it is built with.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object ParentalSheets {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun modalSheet(onDismiss: Function0<Any?>, properties: Any, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body = content as Function2<Composer, Int, Any?>
        runComposable(composer) {
            Dialog(onDismissRequest = { onDismiss.invoke() }, properties = properties as DialogProperties) { body.invoke(currentComposer, 0) }
        }
    }
}

/** The dialog's properties as ParentalUtils builds them (SheetProperties(true, false): dismissed by back, not by a tap outside). */
fun parentalSheetProperties(first: Boolean, second: Boolean): Any = DialogProperties(first, second)

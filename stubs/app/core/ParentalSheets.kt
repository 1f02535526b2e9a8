// Stands in for the shrunk modal sheet call of ParentalUtils (BottomSheets.modalSheet): material3's ModalBottomSheet
// with the given dismiss action, properties and content (a composable lambda over the sheet's column), and the
// properties it is built with.
package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer

object ParentalSheets {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun modalSheet(onDismiss: Function0<Any?>, properties: Any, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: Function3<ColumnScope, Composer, Int, Any?> = content as? ComposableLambda ?: content as Function3<ColumnScope, Composer, Int, Unit>
        runComposable(composer) {
            ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }, properties = properties as ModalBottomSheetProperties) {
                body.invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The sheet's properties as ParentalUtils builds them (SheetProperties(true, false)); typed Any so that material3's
 * opt-in stays here. */
@OptIn(ExperimentalMaterial3Api::class)
fun parentalSheetProperties(first: Boolean, second: Boolean): Any = ModalBottomSheetProperties(first, second)

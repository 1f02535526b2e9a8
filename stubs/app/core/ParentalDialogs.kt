// Stands in for the shrunk dialog call of ParentalUtils (DialogsAndLists.alertDialog): material3's AlertDialog in its
// compiled form without the tonal elevation (onDismiss, confirm, modifier, dismiss, icon, title, text, shape,
// containerColor, icon/title/text colors as packed Longs, properties, composer, changed flags, default mask in
// AlertDialog's own bit order: 2 modifier, 4 icon, 7 shape, 9-11 the content colors, 13 properties).
package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

object ParentalDialogs {
    @Suppress("UNCHECKED_CAST")
    private fun slot(block: Any?): (@Composable () -> Unit)? =
        (block as Function2<Composer, Int, Unit>?)?.let { f -> { f.invoke(currentComposer, 0) } }

    @JvmStatic
    fun alertDialog(
        onDismiss: Function0<Any?>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: DialogProperties?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val confirm = slot(confirmButton)!!
        runComposable(composer) {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = confirm,
                modifier = if (dflt(2) || modifier == null) Modifier else modifier,
                dismissButton = slot(dismissButton),
                icon = if (dflt(4)) null else slot(icon),
                title = slot(title),
                text = slot(text),
                shape = if (dflt(7) || shape == null) AlertDialogDefaults.shape else shape,
                containerColor = Color(containerColor.toULong()),
                iconContentColor = if (dflt(9)) AlertDialogDefaults.iconContentColor else Color(iconColor.toULong()),
                titleContentColor = if (dflt(10)) AlertDialogDefaults.titleContentColor else Color(titleColor.toULong()),
                textContentColor = if (dflt(11)) AlertDialogDefaults.textContentColor else Color(textColor.toULong()),
                properties = if (dflt(13) || properties == null) DialogProperties() else properties,
            )
        }
    }

    /**
     * [items] in the saved [order] (a list of keys, [key] giving each item's): the items whose key is listed first,
     * in the listed order, then the others in their own order.
     */
    @JvmStatic
    fun sortedByOrder(items: List<*>, order: List<*>, key: Function1<Any?, Any?>): List<Any?> {
        val rank = HashMap<Any?, Int>()
        order.forEachIndexed { index, k -> rank.putIfAbsent(k, index) }
        return items.withIndex().sortedWith(compareBy({ rank[key.invoke(it.value)] ?: Int.MAX_VALUE }, { it.index })).map { it.value }
    }
}

// Stands in for a shrunk Compose bag: backgrounds (foundation), IconButton and AlertDialog (material3) in their
// compiled form (colours as packed longs, a mask of the arguments left at their defaults).
package app.core

import androidx.compose.foundation.background
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object pdd {
    @JvmStatic
    fun r0(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun s0(color: Long, modifier: Modifier): Modifier = modifier.background(Color(color.toULong()), RectangleShape)

    /** IconButton; [defaults] bit 1 leaves the modifier, bit 2 enabled, bit 3 the colours at theirs. */
    @JvmStatic
    fun p(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: Any?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // interactionSource is never passed on, so IconButton always uses its own default
        // interaction source, whatever the caller gives.
        runComposable(composer) {
            IconButton(
                onClick = onClick,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                colors = if (defaults and 8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            ) { content.invoke(currentComposer, 0) }
        }
    }

    /**
     * AlertDialog; [defaults] follows its full parameter list (onDismissRequest, confirmButton, modifier,
     * dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor,
     * textContentColor, tonalElevation, properties): a set bit leaves that argument at its default.
     */
    @JvmStatic
    fun b(
        onDismissRequest: Function0<Unit>, confirmButton: Function2<Composer, Int, Any?>, modifier: Modifier?,
        dismissButton: Function2<Composer, Int, Any?>?, icon: Function2<Composer, Int, Any?>?,
        title: Function2<Composer, Int, Any?>?, text: Function2<Composer, Int, Any?>?, shape: Shape?, containerColor: Long,
        iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: DialogProperties?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        fun slot(f: Function2<Composer, Int, Any?>?): (@Composable () -> Unit)? = f?.let { { it.invoke(currentComposer, 0) } }
        runComposable(composer) {
            // No tonal elevation is taken and bit 12 of defaults is never read, so AlertDialog
            // always keeps its default tonal elevation.
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = { confirmButton.invoke(currentComposer, 0) },
                modifier = if (dflt(2) || modifier == null) Modifier else modifier,
                dismissButton = if (dflt(3)) null else slot(dismissButton),
                icon = if (dflt(4)) null else slot(icon),
                title = if (dflt(5)) null else slot(title),
                text = if (dflt(6)) null else slot(text),
                shape = if (dflt(7) || shape == null) AlertDialogDefaults.shape else shape,
                containerColor = if (dflt(8)) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
                iconContentColor = if (dflt(9)) AlertDialogDefaults.iconContentColor else Color(iconContentColor.toULong()),
                titleContentColor = if (dflt(10)) AlertDialogDefaults.titleContentColor else Color(titleContentColor.toULong()),
                textContentColor = if (dflt(11)) AlertDialogDefaults.textContentColor else Color(textContentColor.toULong()),
                properties = if (dflt(13) || properties == null) DialogProperties() else properties,
            )
        }
    }
}

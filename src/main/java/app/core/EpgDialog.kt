/*
 * Shows the guide dialog only while visible. It sizes the dialog itself instead of using the
 * platform width, and it runs the caller's content as a raw composable function with the current
 * composer.
 */
@file:JvmName("EpgDialogKt")

package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** The programme guide's dialog: while [visible], a wide card titled [title] over [content]; back or outside closes it. */
@Composable
fun epgDialog(visible: Boolean, title: String, onDismiss: () -> Unit, content: Function2<Composer, Int, Any?>) {
    // Returning before Dialog drops it from composition, which closes the window. onDismiss only
    // asks the caller to clear visible.
    if (!visible) return
    // With usePlatformDefaultWidth off, the 95% width applies instead of the platform's narrower
    // dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(
            modifier = Modifier.fillMaxWidth(0.95f).fillMaxHeight(0.85f),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
        ) {
            Column(Modifier.padding(16.dp)) {
                // The title stays on one line and is ellipsised, so a long title never pushes the
                // content down.
                Text(title, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Spacer(Modifier.height(12.dp))
                // content takes a composer and change flags. It is invoked directly with the
                // current composer and 0, so it draws inside this column below the spacer.
                content.invoke(currentComposer, 0)
            }
        }
    }
}

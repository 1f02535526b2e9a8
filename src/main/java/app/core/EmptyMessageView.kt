/*
 * Draws a list's empty-state placeholder from plain arguments (the message, an optional icon, the
 * caller's Composer and change flags) by running a Compose column through runComposable. The
 * colour is worked out once per call and shared by the icon and the text.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A list's empty state: the icon over the message, centred in the space the list had, in the muted text colour. */
object EmptyMessageView {
    @JvmStatic
    fun show(message: String, icon: ImageVector?, composer: Composer, changed: Int) {
        // Color(ULong) reads its argument as Compose's packed colour value, so textSecondary is
        // converted rather than passed as a colour; the icon tint and the text both use this one
        // value.
        val muted = Color(Colors.textSecondary.toULong())
        runComposable(composer) {
            // fillMaxSize with centred arrangement and alignment puts the block in the middle of
            // whatever space the caller gives; the 32dp padding keeps wrapped text off the edges.
            Column(
                Modifier.fillMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With a null icon only the message shows, and the 12dp gap above it goes too.
                if (icon != null) {
                    // A null contentDescription marks the icon as decorative, so the message alone
                    // carries the meaning.
                    Icon(icon, contentDescription = null, modifier = Modifier.size(48.dp), tint = muted)
                    Spacer(Modifier.height(12.dp))
                }
                // TextAlign.Center centres each wrapped line, not just the text block.
                Text(message, color = muted, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            }
        }
    }
}

@file:JvmName("DetailTextKt")

package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * A detail line: [name] over its [tag] (LabeledTextRestart's second kind, the text sibling of MediaCardsKt.LabeledText,
 * which takes the same arguments). ViewModelScopes.DetailText is the name its Java caller uses.
 */
@Composable
fun detailText(name: String, tag: String, modifier: Modifier) {
    Column(modifier) {
        Text(name, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(tag, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

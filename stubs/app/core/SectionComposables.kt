// Stands in for the compiled form of the details screens' collapsible section: a header row with the title and an
// expand/collapse arrow that calls onToggle when clicked, and the content below it while expanded.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object SectionComposables {
    @JvmStatic
    fun collapsibleSection(expanded: Boolean, title: String, onToggle: () -> Unit, content: Function2<Composer, Int, *>,
                           composer: Composer, changed: Int) {
        runComposable(composer) {
            Column(Modifier.fillMaxWidth()) {
                Row(
                    Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(title, Modifier.weight(1f), color = Color(Colors.textPrimary.toULong()),
                        style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null,
                        tint = Color(Colors.textSecondary.toULong()))
                }
                if (expanded) content.invoke(currentComposer, 0)
            }
        }
    }
}

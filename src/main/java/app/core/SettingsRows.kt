// The settings screens' rows: an icon, a title, an optional summary and an end accent; the row is clicked when enabled.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object SettingsRows {
    @JvmStatic
    fun historyIcon(): ImageVector = Icons.Filled.History

    @JvmStatic
    @Composable
    fun settingsItem(icon: ImageVector, title: String, summary: String?, iconTint: Long = 0L, titleColor: Long = 0L, enabled: Boolean = true,
        selected: Boolean = false, accent: ItemAccent? = null, onClick: Function0<Any?>) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(title)
                if (summary != null) Text(summary, style = MaterialTheme.typography.bodySmall)
            }
            if (accent === ItemAccents.BUSY) CircularProgressIndicator(Modifier.size(20.dp))
        }
    }
}

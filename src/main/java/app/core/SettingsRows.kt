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
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Stateless row composables for the settings lists: each row takes its data and click callback
 * from the caller, and colours arrive as Long values where 0 means the default colour.
 */
object SettingsRows {
    @JvmStatic
    fun historyIcon(): ImageVector = Icons.Filled.History

    /**
     * Draws the icon, the title with an optional summary, and a spinner only for the BUSY accent;
     * taps reach onClick only while enabled.
     */
    @JvmStatic
    @Composable
    fun settingsItem(icon: ImageVector, title: String, summary: String?, iconTint: Long = 0L, titleColor: Long = 0L, enabled: Boolean = true,
        selected: Boolean = false, accent: ItemAccent? = null, onClick: Function0<Any?>) {
        // clickable comes before padding, so the padded area is part of the touch target; with
        // enabled false the row still draws but ignores taps.
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null)
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text all the width the icon and trailing content leave, which
            // pushes anything trailing to the row's end.
            Column(Modifier.weight(1f)) {
                Text(title)
                // A null summary gives a title-only row instead of an empty second line.
                if (summary != null) Text(summary, style = MaterialTheme.typography.bodySmall)
            }
            // Compared by identity, so only that exact BUSY instance adds the 20dp spinner; null
            // or any other accent adds nothing.
            if (accent === ItemAccents.BUSY) CircularProgressIndicator(Modifier.size(20.dp))
        }
    }

    /** A row's trailing busy spinner, as a composable lambda (imb.d). */
    private val busyBlock: @Composable () -> Unit = { CircularProgressIndicator(Modifier.size(20.dp)) }
    /**
     * The spinner wrapped as an e91, so it can be passed as item's trailing content.
     */
    @JvmField val busy = e91(busyBlock, true, 1259131101)

    /** A row with [iconTint] on its icon (0: the content colour) and a [trailing] composable; clicked when [enabled]. */
    @JvmStatic
    @Composable
    fun item(icon: ImageVector, title: String, summary: String?, iconTint: Long = 0L, titleColor: Long = 0L, chevron: Boolean = true,
        enabled: Boolean = true, trailing: e91? = null, onClick: Function0<Any?>) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // A tint of 0 falls back to LocalContentColor; any other value has its bits read as a
            // packed Compose Color, so a caller passes a Color's value converted to Long.
            Icon(icon, null, tint = if (iconTint != 0L) Color(iconTint.toULong()) else LocalContentColor.current)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                // The title follows the same rule: 0 keeps the default text colour.
                if (titleColor != 0L) Text(title, color = Color(titleColor.toULong())) else Text(title)
                if (summary != null) Text(summary, style = MaterialTheme.typography.bodySmall)
            }
            // A trailing block is called with the current composer and zero changed flags, and it
            // takes the chevron's place.
            trailing?.invoke(currentComposer, 0)
            // The chevron shows only when there is no trailing block and chevron is true, so
            // passing trailing hides it whatever chevron says.
            if (trailing == null && chevron) Icon(Icons.Filled.ChevronRight, null)
        }
    }

    /** The update page's row: as [item], its [trailing] composable (a spinner while busy) given as a two-argument block. */
    @JvmStatic
    @Composable
    fun actionRow(icon: ImageVector, title: String, summary: String? = null, iconTint: Long = 0L, titleColor: Long = 0L, chevron: Boolean = true,
        enabled: Boolean = true, trailing: (@Composable (Any?, Any?) -> Unit)? = null, onClick: Function0<Any?>) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = if (iconTint != 0L) Color(iconTint.toULong()) else LocalContentColor.current)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                if (titleColor != 0L) Text(title, color = Color(titleColor.toULong())) else Text(title)
                if (summary != null) Text(summary, style = MaterialTheme.typography.bodySmall)
            }
            // The two-argument block gets null for both arguments, so it must draw without reading
            // them.
            trailing?.invoke(null, null)
            if (trailing == null && chevron) Icon(Icons.Filled.ChevronRight, null)
        }
    }

    /**
     * The 16dp inset on each side matches the rows' horizontal padding, so the line lines up with
     * row content.
     */
    @JvmStatic
    @Composable
    fun divider() = HorizontalDivider(Modifier.padding(horizontal = 16.dp))

    /** A choice row: a radio button, selected or not, and its label. */
    @JvmStatic
    @Composable
    fun option(label: String, selected: Boolean, onClick: Function0<Any?>) {
        // This row takes no enabled flag, and its vertical padding is 4dp instead of the 12dp the
        // other rows use.
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // The radio button calls the same onClick, so tapping it or the row does the same;
            // whether it shows as selected depends only on the caller's selected value.
            RadioButton(selected, { onClick.invoke() })
            Text(label)
        }
    }
}

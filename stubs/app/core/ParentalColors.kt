// Stands in for the shrunk color reads of ParentalUtils' dialogs and chips: material3's AlertDialog container color
// and a card's colors around a container color (colors travel as their packed Long, as compiled code passes them).
package app.core

import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ParentalColors {
    @JvmStatic
    fun containerColor(composer: Composer): Long = composeValue(composer) { AlertDialogDefaults.containerColor }.value.toLong()

    @JvmStatic
    fun colors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        composeValue(composer) { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
}

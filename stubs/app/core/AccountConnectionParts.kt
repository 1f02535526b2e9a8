// Stands in for shrunk names of Compose's RoundedCornerShape(dp) and ButtonDefaults.ContentPadding holder (AccountConnectionScreen's button).
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object RoundedCornerShapes {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

class ContentPaddingValues(@JvmField val values: PaddingValues)

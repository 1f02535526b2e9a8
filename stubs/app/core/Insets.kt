// Stands in for Compose's PaddingValuesImpl as the code builds it (new Insets(start, top, end, bottom),
// each in dp): a PaddingValues handing on to foundation-layout's PaddingValues(start, top, end, bottom).
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class Insets(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

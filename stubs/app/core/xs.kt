// Stands in for a shrunk foundation-layout name of the spaced arrangement (Arrangement.spacedBy): hands on to
// the real one.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class xs(space: Float, rtlMirror: Boolean, alignment: rf) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

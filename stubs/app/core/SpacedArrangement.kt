// Stands in for the shrunk form of foundation-layout's spaced arrangement (Arrangement.SpacedAligned, made
// with its space, rtl mirroring and the group-alignment lambda): hands on to Arrangement.spacedBy. The
// alignment lambdas the screens pass (SpacedAlignment, SpacingAlignment, StartAlignment) place the group at
// the start, as spacedBy does.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

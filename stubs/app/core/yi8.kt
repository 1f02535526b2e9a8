// Stands in for material3's private RippleNodeFactory (bounded, radius, colour): hands on to material3's ripple().
package app.core

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class yi8(bounded: Boolean, radius: Float, color: Long) : IndicationNodeFactory by ripple(bounded, Dp(radius), Color(color.toULong()))

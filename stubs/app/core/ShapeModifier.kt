// Stands in for foundation text's handwriting-bounds padding (HandwritingBoundsExpansion as a padding element):
// the area in front of the stylus detector reaches past the field by the expansion.
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ShapeModifier(private val expansion: DefaultShape) : Modifier by Modifier.padding(expansion.horizontal.dp, expansion.vertical.dp)

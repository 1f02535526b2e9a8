// Stands in for coil-compose's transformOf(placeholder, error, fallback) for the painter: it keeps the painters to
// show while loading, on error and for a null model; the state itself passes through.
package app.core

import androidx.compose.ui.graphics.painter.Painter

class TransformHolder(
    @JvmField val placeholder: Painter?,
    @JvmField val error: Painter?,
    @JvmField val fallback: Painter?,
    private val mask: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = state
}

// Stands in for the shrunk bag that ParentalUtils calls ComposeLambdas: a remembered composable lambda (handing on
// to ComposableLambdas) and material3's Card in its compiled form (modifier, shape, colors, elevation, content,
// composer, changed flags, default mask: bit 3 = default elevation, bit 4 = default border).
package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ParentalLambdas {
    @JvmStatic
    fun lambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.lambda(key, block, composer)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun surface(
        modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: Function3<ColumnScope, Composer, Int, Any?> = content as? ComposableLambda ?: content as Function3<ColumnScope, Composer, Int, Unit>
        runComposable(composer) {
            Card(
                modifier = modifier,
                shape = shape,
                colors = colors,
                elevation = if (defaults and 8 != 0 || elevation == null) CardDefaults.cardElevation() else elevation,
            ) { body.invoke(this, currentComposer, 0) }
        }
    }
}

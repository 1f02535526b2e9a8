// Hands r9c.l (a shrunk material3 FloatingActionButton) on to the real one, whose colour parameters Java can't name.
package app.core

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object Fab {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(onClick: Function0<*>, modifier: Modifier?, shape: Any?, container: Long, content: Long, body: Any?, composer: Composer) = runComposable(composer) {
        FloatingActionButton({ onClick.invoke() }, modifier ?: Modifier, (shape as Shape?) ?: FloatingActionButtonDefaults.shape,
            Color(container.toULong()), Color(content.toULong())) { (body as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}

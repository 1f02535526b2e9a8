package app.core

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Composable contents of PersonIcons' segmented buttons (a lambda bag; kind picks it; the bodies are in no file,
 * these follow material3's SegmentedButtonContent): 0 a button's content, its icon then its label inside the
 * content padding ([c]); 1 the label section's row, the header ([a]) then the content ([b]), resizing with the
 * theme's spatial motion spec ([c]).
 */
class SegmentedButtonContent(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        val first = a as Function2<Composer, Int, Any?>
        val second = b as Function2<Composer, Int, Any?>
        runComposable(composer) {
            when (kind) {
                0 -> Row(Modifier.padding(c as PaddingValues), verticalAlignment = Alignment.CenterVertically) {
                    first.invoke(currentComposer, 0)
                    Spacer(Modifier.width(8.dp))
                    second.invoke(currentComposer, 0)
                }
                1 -> Row(
                    Modifier.animateContentSize(c as FiniteAnimationSpec<IntSize>),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    first.invoke(currentComposer, 0)
                    second.invoke(currentComposer, 0)
                }
            }
        }
    }
}

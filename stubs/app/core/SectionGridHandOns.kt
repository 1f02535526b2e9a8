// Stand in for the shrunk Compose helpers the movies sections (MovieSectionsContent) call: padding values, spacing alignment, LazyVerticalGrid, message, spinner, text, spacer, icons, clip.
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Reorder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

class DefaultAlignment

object LazyGrid {
    /**
     * The fling, userScroll and overscroll arguments are ignored, and null, true and null are
     * passed on instead, unlike LazyVerticalGrid, which blocks the user's scrolling when
     * userScrollEnabled is false.
     */
    @JvmStatic fun verticalGrid(columns: GridCells, modifier: Modifier?, state: LazyGridState?, padding: PaddingValues, vertical: Arrangement.Vertical,
            horizontal: Arrangement.Horizontal, fling: Any?, userScroll: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer,
            changed: Int, changed1: Int, defaults: Int) =
        LazyGrids.verticalGrid(columns, modifier ?: Modifier, state, padding, vertical, horizontal, null, true, null, content, composer, changed, changed1, defaults)
}

object EmptyState {
    @JvmStatic fun message(text: String, composer: Composer, changed: Int) = runComposable(composer) { SearchUi.emptyMessage(text) }
}

object LoadingIndicator {
    /**
     * The color argument is ignored, so the spinner keeps CircularProgressIndicator's default
     * colour, unlike material3's indicator, which takes the colour it is given.
     */
    @JvmStatic fun show(modifier: Modifier?, color: Long, composer: Composer, changed: Int) = runComposable(composer) {
        Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/**
 * fontStyle, fontWeight, textAlign and onTextLayout are ignored here and null is passed on in
 * their place, unlike material3's Text, which applies each.
 */
object NodeUpdaterHelpers {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any?) =
        NodeUpdates.setKeyHash(hash, composer, setter, composer2, block)
}

object UiExtras {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun trailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}

object IconSet {
    @JvmStatic fun organizeIcon(): ImageVector = Icons.Filled.Reorder
}

object TextLabel {
    @JvmStatic fun show(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
            textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle,
            composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        Texts.text(text, modifier, color, fontSize, null, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, null, style,
            composer, changed, changed1, defaults)
}

object SpacerView {
    @JvmStatic fun show(composer: Composer, modifier: Modifier) = runComposable(composer) { Spacer(modifier) }
}

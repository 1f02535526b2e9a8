// Stands in for foundation's LazyColumn in its compiled form under the shrunk name the settings lambdas call it by:
// (modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, an unused
// slot, content); the mask marks the arguments left at their defaults in LazyColumn's own order (modifier 0, state 1,
// contentPadding 2, reverseLayout 3, verticalArrangement 4, horizontalAlignment 5, flingBehavior 6: the callers' masks
// and changed flags read so, e.g. 492 with a given arrangement).
package app.core

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SettingsComponents {
    /** The confirm button's label (the settings dialogs' TextButton content; project content kept beside the stand-in). */
    @JvmField
    val CONFIRM_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm)) }

    /** The save button's label (SettingsLambda case 2's TextButton; R.string.save, written: the first commit names none). */
    @JvmField
    val SAVE_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }

    /** The submit button's label (SettingsLambda case 14's Button; R.string.submit, written: the first commit names none). */
    @JvmField
    val SUBMIT_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.submit)) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, unused: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int, value: Any?) = defaults and (1 shl bit) == 0 && value != null
        val body = content as Function1<LazyListScope, Unit>
        runComposable(composer) {
            LazyColumn(
                modifier = if (given(0, modifier)) modifier!! else Modifier,
                state = if (given(1, state)) state!! else rememberLazyListState(),
                contentPadding = if (given(2, contentPadding)) contentPadding!! else PaddingValues(0.dp),
                reverseLayout = if (defaults and 8 != 0) false else reverseLayout,
                verticalArrangement = if (given(4, verticalArrangement)) verticalArrangement!! else Arrangement.Top,
                horizontalAlignment = if (given(5, horizontalAlignment)) horizontalAlignment!! else Alignment.Start,
                flingBehavior = if (given(6, flingBehavior)) flingBehavior!! else ScrollableDefaults.flingBehavior(),
            ) { body.invoke(this) }
        }
    }
}

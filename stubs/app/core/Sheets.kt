// Stands in for a shrunk bag of material3's modal bottom sheet:
// rememberModalBottomSheetState and ModalBottomSheet, whose Dp/Color-taking JVM names Java can't call. The trailing
// ints are the shrunk call's masks: a parameter whose default bit is set keeps material3's default (bits as in
// ModalBottomSheet: 1 modifier, 3 sheetMaxWidth, 4 sheetGesturesEnabled, 5 shape, 6 containerColor, 7 contentColor,
// 9 scrimColor); drag handle, insets, properties and tonal elevation always keep theirs.
package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
object Sheets {
    /** The sheet's state; the shrunk call passes skipPartiallyExpanded as a constant: the sheet opens fully. */
    @JvmStatic
    fun rememberSheetState(composer: Composer, changed: Int, defaults: Int): SheetState {
        lateinit var state: SheetState
        runComposable(composer) { state = rememberModalBottomSheetState(skipPartiallyExpanded = true) }
        return state
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun modalSheet(
        onDismiss: Function0<*>, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float,
        gesturesEnabled: Boolean, shape: Shape?, containerColor: Long, contentColor: Long, scrimColor: Long,
        dragHandle: Any?, insets: Any?, properties: Any?, content: Any, composer: Composer,
        changed: Int, changed1: Int, defaults: Int
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: Function3<ColumnScope, Composer, Int, Any?> = content as? androidx.compose.runtime.internal.ComposableLambda ?: content as Function3<ColumnScope, Composer, Int, Unit>
        runComposable(composer) {
            val container = if (given(6)) Color(containerColor.toULong()) else BottomSheetDefaults.ContainerColor
            ModalBottomSheet(
                onDismissRequest = { onDismiss() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                sheetState = sheetState,
                sheetMaxWidth = if (given(3)) sheetMaxWidth.dp else BottomSheetDefaults.SheetMaxWidth,
                sheetGesturesEnabled = if (given(4)) gesturesEnabled else true,
                shape = if (given(5) && shape != null) shape else BottomSheetDefaults.ExpandedShape,
                containerColor = container,
                contentColor = if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
                scrimColor = if (given(9)) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
            ) { body.invoke(this, currentComposer, 0) }
        }
    }
}


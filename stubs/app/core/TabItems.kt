// Stands in for material3's Tab in the compiled form the first commit's copy of it (SwitchComposables.b, which
// ComposeSwitchLambda2 calls as SwitchWithIcon) is called by: selected, onClick, modifier, enabled, the text slot,
// selected and unselected content colours (packed Longs), composer, changed flags, default mask (bit 2 modifier,
// bit 3 enabled, bit 6 selected colour = the current content colour, bit 7 unselected colour = the selected one).
package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

object TabItems {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun tab(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Any?,
        selectedColor: Long, unselectedColor: Long, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val body = text as Function2<Composer, Int, Unit>?
        runComposable(composer) {
            val selectedContent = if (dflt(6)) LocalContentColor.current else Color(selectedColor.toULong())
            Tab(
                selected = selected,
                onClick = { onClick.invoke() },
                modifier = if (dflt(2) || modifier == null) Modifier else modifier,
                enabled = if (dflt(3)) true else enabled,
                text = if (body == null) null else ({ body.invoke(currentComposer, 0) }),
                selectedContentColor = selectedContent,
                unselectedContentColor = if (dflt(7)) selectedContent else Color(unselectedColor.toULong()),
            )
        }
    }
}

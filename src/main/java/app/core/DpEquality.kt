package app.core

import androidx.compose.ui.unit.Dp

/** Compose's Dp equality for Java callers, which can't name Dp's `equals-impl0`. */
object DpEquality {
    @JvmStatic
    fun same(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}

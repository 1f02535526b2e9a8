// Stands in for the shrunk modifier and animation helpers that ParentalUtils calls: tween in its compiled form
// (duration, delay, easing, default mask: bit 1 = delay, bit 2 = easing), onSizeChanged, and clickable with every
// optional argument left at its default (mask bits 0-3).
package app.core

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.Role

object ParentalModifiers {
    @JvmStatic
    fun tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        tween(
            durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )

    /** The callback receives the boxed IntSize, as a compiled lambda does. */
    @JvmStatic
    fun onResize(modifier: Modifier, onResize: Function1<Any?, Any?>): Modifier = modifier.onSizeChanged { onResize.invoke(it) }

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Any?>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = null as Role?,
            onClick = { onClick.invoke() },
        )
}

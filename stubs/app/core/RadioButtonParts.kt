// Stands in for the shrunk names that the decompiled copy of material3's RadioButton (QueryUtil.MediaToggleButton)
// calls, each handing on to the real Compose call whose JVM name (Dp, Color and Role are inline classes) Java can't
// name: animateDpAsState, animateColorAsState, Modifier.selectable, ripple, the radio button's
// colour tokens, LocalMinimumInteractiveComponentSize, minimumInteractiveComponentSize, Modifier.padding.
package app.core

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DpAnimation {
    /** animateDpAsState(target dp, spec); the label argument is unused (null). */
    @JvmStatic
    @Composable
    fun animateAsState(target: Float, spec: AnimationSpec<Dp>, label: Any? = null): AnimatedState =
        AnimatedState(animateDpAsState(target.dp, spec))
}

object ColorAnimation {
    /** animateColorAsState(target colour, a packed Color, spec); the label argument is unused (null). */
    @JvmStatic
    @Composable
    fun animateAsState(target: Long, spec: AnimationSpec<Color>, label: Any? = null): AnimatedState =
        AnimatedState(animateColorAsState(Color(target.toULong()), spec))
}

object SelectionModifiers {
    /** Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick). */
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?,
                   indication: Indication?, enabled: Boolean, role: SemanticRole?, onClick: () -> Unit): Modifier =
        modifier.selectable(selected, interactionSource, indication, enabled, role?.let { roleOf(it.value) }, onClick)

    private fun roleOf(value: Int): Role = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        else -> Role.Carousel
    }
}

object RippleFactory {
    /** ripple(bounded, radius in dp, color); bit 4 of mask leaves the colour unspecified. */
    @JvmStatic
    fun create(radius: Float, mask: Int, color: Long, bounded: Boolean): IndicationNodeFactory =
        ripple(bounded, radius.dp, if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()))
}

object SchemeColors {
    /** The scheme's colour for a PaletteUtil token (PRIMARY, ON_SURFACE_VARIANT, ON_SURFACE), as a packed Color. */
    @JvmStatic
    fun colorFor(scheme: ColorScheme, token: Int): Long = when (token) {
        PaletteUtil.PRIMARY -> scheme.primary
        PaletteUtil.ON_SURFACE_VARIANT -> scheme.onSurfaceVariant
        else -> scheme.onSurface
    }.value.toLong()
}

object InteractiveSizeLocals {
    @JvmField
    val LOCAL_MINIMUM_SIZE: CompositionLocal<Dp> = LocalMinimumInteractiveComponentSize
}

object MinimumSizeModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier.minimumInteractiveComponentSize()
}

object PaddingModifiers {
    /** Modifier.padding(all dp). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = LayoutHelpers.padding(modifier, all)
}

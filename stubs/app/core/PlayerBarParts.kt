// Stands in for the Compose helpers the player bar (PlayerSettingsContent) calls under shrunk names: arrangements, modifiers, key hash, tween, Dp box, icons, slider with thumb, gradient.
package app.core

import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object ComposeStatics {
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val timeRowArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween
    @JvmField val settingsRowArrangement: Arrangement.Horizontal = Arrangement.SpaceEvenly

    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer) = ComposableLambdas.composableLambda(key, block, composer)
}

object ModifierHelpers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierUtils.materialize(composer, modifier)

    /** padding(horizontal, vertical) ([mask] marks the defaulted ones, which are 0 here). */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
}

object CompositeKeyHashes {
    @JvmStatic fun update(hash: Int, composer: Composer, setter: Any?, same: Composer, block: Any?) = NodeUpdates.setKeyHash(hash, composer, setter, same, block)
}

object TweenSpecs {
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int) = AnimationSpecs.create(durationMillis, delayMillis, easing, mask)
}

object LayoutShortcuts {
    @JvmStatic fun endAndSpace(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, same: Composer) =
        MapsKt.endAndSpace(composer, isNode, modifier, height, same)

    /** Opens a replace group ([key]) and puts a spacer of [height] in it. */
    @JvmStatic fun startGroupWithSpacer(height: Float, key: Int, composer: Composer, same: Composer, modifier: Modifier) = vm5.x(height, key, composer, same, modifier)

    /** A horizontal gap of [width], then the string [resId] (a button row's label after its icon). */
    @JvmStatic fun spacedString(width: Float, resId: Int, composer: Composer, same: Composer, modifier: Modifier): String {
        LayoutHelpers.spacer(composer, SizeModifiers.width(modifier, width))
        return CursorUtil.stringResource(same, resId)
    }
}

/** A Dp as a float box, compared by value. */
class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue): Int = value.compareTo(other.value)
}

object AspectRatioIcon { @JvmStatic fun create(): ImageVector = Icons.Filled.AspectRatio }
object AudioIcon { @JvmStatic fun create(): ImageVector = Icons.Filled.Audiotrack }
object SubtitlesIcon { @JvmStatic fun create(): ImageVector = Icons.Filled.Subtitles }

/** A slider change callback (Function1 of the value). */
interface ValueChangeFn : Function1<Any?, Any?>

/** A click callback. */
interface ActionFn : Function0<Any?>

object SliderComponents {
    /** material3's Slider with a thumb slot: value, onValueChange, modifier, enabled ([mask] bit 3: true), onValueChangeFinished, colours, thumb. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun slider(value: Float, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, onFinished: Function0<*>?, colors: SliderPalette?,
        source: Any?, thumb: Any?, track: Any?, range: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int) {
        SliderComposables.slider(value, onValueChange, modifier ?: Modifier, mask and 8 != 0 || enabled, onFinished, colors?.colors,
            null, thumb as Function3<*, *, *, *>?, track as Function3<*, *, *, *>?, (range as ClosedFloatingPointRange<Float>?) ?: 0f..1f,
            composer, changed, changed1, mask)
    }
}

/** Brush.Companion as the player bar holds it: a horizontal gradient over boxed colours. */
interface GradientFactory {
    companion object {
        @JvmStatic fun horizontalGradient(factory: GradientFactory, colors: List<*>): Brush =
            Brush.horizontalGradient(colors.map { Color(((it as ColorValue).value).toULong()) })
    }
}

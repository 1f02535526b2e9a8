// The subtitle settings rows' options, click and slider handlers and restart blocks (SubtitleComposables' compiled lambdas).
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.math.roundToInt

/** A colour choice of the subtitle lists (SubtitleColorOption under the name SubtitleComposables builds). */
class ColorOption(labelRes: Int, color: Long, key: String) : SubtitleColorOption(labelRes, color, key)

/** An edge style choice: its stored key and its label. */
class EdgeOption(@JvmField val key: String, @JvmField val labelRes: Int)

/** A switch row's click: flips [checked] through [onCheckedChange]. */
class ToggleClickHandler(private val kind: Int, private val onCheckedChange: Function1<Any?, *>, private val checked: Boolean) : Function0<Unit> {
    override fun invoke() {
        onCheckedChange.invoke(!checked)
    }
}

/** A percent slider's change: the slider's value snapped to [step] within [range], handed on when it differs from [value]. */
class SliderChangeHandler(private val step: Int, private val range: IntProgression, private val value: Int, private val onValueChange: Function1<Any?, *>,
    private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val snapped = (((p1 as Number).toFloat() / step).roundToInt() * step).coerceIn(range.first, range.last)
        if (snapped != value) onValueChange.invoke(snapped)
    }
}

class ColorItemRecompose(private val name: String, private val color: Long, private val selected: Boolean, private val isTransparent: Boolean,
    private val onClick: Function0<*>, private val changed: Int, private val defaults: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        SubtitleComposables.ColorOptionItem(name, color, selected, isTransparent, onClick, composer, PlayerAppHelpers.interleaveBits(changed or 1), defaults)
}

class SliderRowRecompose(private val value: Int, private val range: IntProgression, private val step: Int, private val onValueChange: Function1<*, *>,
    private val suffix: String?, private val changed: Int, private val defaults: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        SubtitleComposables.PercentLabel(value, range, step, onValueChange, suffix, composer, PlayerAppHelpers.interleaveBits(changed or 1), defaults)
}

class TextRecompose(private val title: String, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = SubtitleComposables.SectionTitle(title, composer, PlayerAppHelpers.interleaveBits(changed or 1))
}

class CheckableItemRecompose(private val name: String, private val selected: Boolean, private val onClick: Function0<*>, private val changed: Int,
    private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        SubtitleComposables.CheckableItem(name, selected, onClick, composer, PlayerAppHelpers.interleaveBits(changed or 1))
}

class PairRecompose(private val changed: Int, private val style: ReaderStyle, private val modifier: Modifier, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        SubtitleComposables.SubtitlePreview(style, modifier, composer, PlayerAppHelpers.interleaveBits(changed or 1))
}

class SwitchItemRecompose(private val label: String, private val checked: Boolean, private val onCheckedChange: Function1<*, *>, private val changed: Int,
    private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        SubtitleComposables.SwitchItem(label, checked, onCheckedChange, composer, PlayerAppHelpers.interleaveBits(changed or 1))
}

// Stands in for the shrunk Compose bags and types the custom-category picker (CustomCategoryPickerScreen) calls, each handing on to the real one.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private fun c(v: Long) = androidx.compose.ui.graphics.Color(v.toULong())

private fun slot(content: Any?): (@Composable () -> Unit)? =
    (content as? ComposableLambda)?.let { f -> @Composable { f.invoke(androidx.compose.runtime.currentComposer, 0) } }

private fun rowSlot(content: Any?): @Composable RowScope.() -> Unit =
    { (content as ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }

/** Color's alpha copy and its Black / White / Unspecified, packed. */
object Color {
    @JvmStatic fun c(alpha: Float, color: Long): Long = ColorConstants.withAlpha(alpha, color)
    @JvmField val b: Long = Colors.black
    @JvmField val f: Long = Colors.white
    @JvmField val n: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}

/** Alignments and the layout node's setters. */
object Alignment {
    @JvmField val f: androidx.compose.ui.Alignment = LayoutConstants.CENTER
    @JvmField val b: androidx.compose.ui.Alignment = LayoutConstants.TOP_START
    @JvmField val e: androidx.compose.ui.Alignment = LayoutConstants.centerStart
    @JvmField val G: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val I: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val S: NodeSetter = LayoutConstants.SET_MEASURE_POLICY
    @JvmField val R: NodeSetter = LayoutConstants.SET_LOCALS
    @JvmField val V: NodeSetter = LayoutConstants.SET_COMPOSITE_KEY_HASH
    @JvmField val P: NodeSetter = LayoutConstants.SET_MODIFIER
    @JvmField val W: HashSetter = object : HashSetter {}
}

/** The node step after the key hash (runtime 1.9 has none: see MathUtils.reconcile). */
interface HashSetter

object ComposeColors2 {
    @JvmStatic fun N(value: Any?, composer: Composer, setter: Any) = MathUtils.set(value, composer, setter)
    @JvmStatic fun I(composer: Composer, block: Any?) = MathUtils.reconcile(composer, block)
}

/** WindowInsetsHolder's view map. */
object InsetsHolder {
    @JvmField val w = java.util.WeakHashMap<Any, Any>()
}

object ExecutorFactory {
    @JvmStatic fun w() = Icons.Filled.Edit
    @JvmStatic fun D(composer: Composer): ScrollState = composeValue(composer) { rememberScrollState() }
    @JvmStatic fun E(modifier: Modifier, state: ScrollState, reverse: Boolean): Modifier = modifier.horizontalScroll(state, reverseScrolling = reverse)
}

/** RowScope.weight. */
class FillSpec private constructor() {
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.then(LayoutWeight(weight, fill))
    companion object { @JvmField val a = FillSpec() }
}

/** ColumnScope.weight. */
class ColumnWeight private constructor() {
    fun c(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.then(LayoutWeight(weight, fill))
    companion object { @JvmField val a = ColumnWeight() }
}

/** material3's FilterChip and its colours. */
object CheckboxRow {
    @JvmStatic fun e(selected: Boolean, onClick: Function0<*>, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
                     trailingIcon: Any?, colors: ToggleColors?, elevation: Any?, border: Any?, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            // Only the selected flag, the click, the label, the modifier, the leading icon and the
            // colours reach material3's FilterChip in this stub. The enabled flag, the trailing
            // icon, the elevation and the border are dropped, so the chip stays enabled as by
            // material3's default.
            FilterChip(selected, { onClick.invoke() }, slot(label)!!, modifier ?: Modifier, leadingIcon = slot(leadingIcon),
                colors = colors?.colors ?: FilterChipDefaults.filterChipColors())
        }

    @JvmStatic fun m(container: Long, selectedContainer: Long, selectedLabel: Long, selectedIcon: Long, composer: Composer, defaults: Int): ToggleColors =
        composeValue(composer) {
            // The container argument is never passed on, so unselected chips keep material3's
            // default container colour rather than the one asked for.
            ToggleColors(FilterChipDefaults.filterChipColors(selectedContainerColor = c(selectedContainer), selectedLabelColor = c(selectedLabel),
                selectedLeadingIconColor = c(selectedIcon)))
        }
}

/** foundation's BasicTextField (string form). */
object BasicTextInput {
    @JvmStatic fun a(value: String, onValueChange: Function1<String, Any?>, modifier: Modifier?, readOnly: Boolean, style: TextStyle?, keyboardOptions: Any?,
                     keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, transformation: Any?, onTextLayout: Any?,
                     interactionSource: Any?, cursorBrush: ColorMath?, decorationBox: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val set = onValueChange
        runComposable(composer) {
            // Only the value, the callback, the modifier, the style, singleLine and the cursor
            // colour reach BasicTextField. With no cursor colour given, the cursor is white, while
            // BasicTextField's own default brush is black. readOnly, the keyboard options and
            // actions, the line limits, the transformation, the layout callback, the interaction
            // source and the decoration box are dropped.
            BasicTextField(value, { set(it) }, modifier ?: Modifier, textStyle = style ?: TextStyle.Default, singleLine = singleLine,
                cursorBrush = SolidColor(c(cursorBrush?.color ?: Colors.white)))
        }
    }
}

/** material3's Button with a shape and container colour. */
object ActionButton {
    @JvmStatic fun c(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, container: Long, content: Long, f1: Float, f2: Float,
                     border: Any?, padding: Any?, body: Any?, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            // Only the shape and the container colour reach material3's Button. The content
            // colour, the enabled flag, the border, the padding and the two floats are dropped, so
            // the button stays enabled and takes material3's default content colour.
            Button({ onClick.invoke() }, modifier ?: Modifier, shape = shape ?: ButtonDefaults.shape,
                colors = ButtonDefaults.buttonColors(containerColor = c(container)), content = rowSlot(body))
        }
}

/** A colour token of material3's ColorSchemeKeyTokens: the scheme's colour it names. */
class HybridColor1(private val pick: (androidx.compose.material3.ColorScheme) -> androidx.compose.ui.graphics.Color) {
    fun a(scheme: androidx.compose.material3.ColorScheme): Long = pick(scheme).value.toLong()
}

/** The theme's ColorScheme with the text-field colours cached on it (m0). */
class ColorScheme private constructor(@JvmField val scheme: androidx.compose.material3.ColorScheme) {
    @JvmField var m0: FieldColors? = null

    companion object {
        private val cache = java.util.WeakHashMap<androidx.compose.material3.ColorScheme, ColorScheme>()
        @JvmStatic fun of(composer: Composer): ColorScheme =
            composeValue(composer) { MaterialTheme.colorScheme }.let { s -> cache.getOrPut(s) { ColorScheme(s) } }
    }
}

/** LazyColumn. */
object ColorMath2 {
    @JvmStatic fun i(modifier: Modifier?, state: LazyListState?, padding: androidx.compose.foundation.layout.PaddingValues?, arrangement: Arrangement.Vertical?,
                     alignment: androidx.compose.ui.Alignment.Horizontal?, fling: Any?, reverse: Boolean, unused: Any?, content: Function1<*, *>,
                     composer: Composer, changed: Int, defaults: Int) =
        SettingsComponents.lazyColumn(modifier, state, padding, arrangement, alignment, null, reverse, unused, content, composer, changed, defaults)
}

/** ButtonDefaults' text-button and button colours. */
object ColorHolder2 {
    @JvmStatic fun g(content: Long, composer: Composer): ButtonColors = composeValue(composer) { ButtonDefaults.textButtonColors(contentColor = c(content)) }
    @JvmStatic fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, changed: Int): ButtonColors =
        composeValue(composer) { ButtonDefaults.buttonColors(c(container), c(content), c(disabledContainer), c(disabledContent)) }
}

object DispatcherHelper {
    @JvmStatic fun a(composer: Composer): LazyListState = composeValue(composer) { rememberLazyListState() }
}

/** Reorderable's list state: the list and the move handler it calls (from, to). */
class FontWeight2(@JvmField val listState: LazyListState, private val onMove: Function4<Any?, Any?, Any?, Any?, Any?>) {
    fun move(from: Int, to: Int) { onMove.invoke(null, from, to, null) }
}

/** Layout steps, icons and material3 composables under the names the picker calls. */
object UiLibHelper {
    /** Ends the open row/column node, then a spacer of [height] dp. */
    @JvmStatic fun t(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, composer2: Composer) {
        composer.endNode()
        StackBase.g(composer2, PaddingHelper.g(modifier, height))
    }

    @JvmStatic fun q(modifier: Modifier, height: Float, composer: Composer, modifier2: Modifier, fraction: Float): Modifier {
        StackBase.g(composer, PaddingHelper.g(modifier, height))
        return PaddingHelper.e(modifier2, fraction)
    }

    @JvmStatic fun p(key: Int, composer: Composer, isNode: Boolean): RuntimeException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return kotlin.NoWhenBranchMatchedException()
    }

    @JvmStatic fun r0(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(c(color), shape)
    @JvmStatic fun I(modifier: Modifier): Modifier = modifier.imePadding()
    @JvmStatic fun j() = Icons.Filled.Search

    /** TextStyle(color, fontSize in sp); the rest default. */
    @JvmStatic fun textStyle(color: Long, fontSize: Long, w: Any?, st: Any?, l: Long, f: Any?, i: Int, l2: Long, mask: Int) =
        TextStyle(color = c(color), fontSize = Float.fromBits((fontSize and 0xffffffffL).toInt()).sp)

    /** IconButton. */
    @JvmStatic fun p(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interaction: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) { IconButton({ onClick.invoke() }, modifier ?: Modifier, content = slot(content)!!) }

    /** TextButton. */
    @JvmStatic fun P(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors?, border: Any?, content: Any?,
                     composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) { TextButton({ onClick.invoke() }, modifier ?: Modifier, colors = colors ?: ButtonDefaults.textButtonColors(), content = rowSlot(content)) }

    /** Button. */
    @JvmStatic fun K(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors?, elevation: Any?, border: Any?,
                     padding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) { Button({ onClick.invoke() }, modifier ?: Modifier, enabled, colors = colors ?: ButtonDefaults.buttonColors(), content = rowSlot(content)) }

    /** HorizontalDivider. */
    @JvmStatic fun o(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) { HorizontalDivider(modifier ?: Modifier, if (defaults and 2 != 0) 1.dp else thickness.dp, c(color)) }

    /** OutlinedTextField with a label and placeholder, single line. */
    @JvmStatic fun a(value: String, onValueChange: Function1<String, Any?>, modifier: Modifier?, enabled: Boolean, style: Any?, label: Any?, placeholder: Any?,
                     leading: Any?, trailing: Any?, prefix: Any?, isError: Boolean, transformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
                     singleLine: Boolean, maxLines: Int, minLines: Int, interaction: Any?, colors: FieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val set = onValueChange
        runComposable(composer) {
            // Only the value, the callback, the modifier, the label, the placeholder, singleLine
            // and the colours reach OutlinedTextField. The enabled flag, the style, the leading
            // and trailing icons, the prefix, the error flag, the transformation, the keyboard
            // options and actions, the line limits and the interaction source are dropped.
            OutlinedTextField(value, { set(it) }, modifier ?: Modifier, label = slot(label), placeholder = slot(placeholder), singleLine = singleLine,
                colors = colors?.real() ?: androidx.compose.material3.OutlinedTextFieldDefaults.colors())
        }
    }

    /** A picker tab: a FilterChip labelled with its counts. */
    @JvmStatic fun tab(label: String, selected: Boolean, count: Int, added: Int, onClick: Function0<*>, composer: Composer) = runComposable(composer) {
        FilterChip(selected, { onClick.invoke() }, { Text(if (added > 0) "$label ($count+$added)" else "$label ($count)") })
    }
}

/** material3's TextFieldColors as the picker builds them (42 packed colours and the selection colours): copy and the real class. */
class FieldColors(a0: Long, a1: Long, a2: Long, a3: Long, a4: Long, a5: Long, a6: Long, a7: Long, a8: Long, a9: Long, @JvmField val k: TextSelectionColors?, b0: Long, b1: Long, b2: Long, b3: Long, b4: Long, b5: Long, b6: Long, b7: Long, b8: Long, b9: Long, b10: Long, b11: Long, b12: Long, b13: Long, b14: Long, b15: Long, b16: Long, b17: Long, b18: Long, b19: Long, b20: Long, b21: Long, b22: Long, b23: Long, b24: Long, b25: Long, b26: Long, b27: Long, b28: Long, b29: Long, b30: Long, b31: Long) {
    private val c = longArrayOf(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, b0, b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17, b18, b19, b20, b21, b22, b23, b24, b25, b26, b27, b28, b29, b30, b31)
    fun a(a0: Long, a1: Long, a2: Long, a3: Long, a4: Long, a5: Long, a6: Long, a7: Long, a8: Long, a9: Long, k: TextSelectionColors?, b0: Long, b1: Long, b2: Long, b3: Long, b4: Long, b5: Long, b6: Long, b7: Long, b8: Long, b9: Long, b10: Long, b11: Long, b12: Long, b13: Long, b14: Long, b15: Long, b16: Long, b17: Long, b18: Long, b19: Long, b20: Long, b21: Long, b22: Long, b23: Long, b24: Long, b25: Long, b26: Long, b27: Long, b28: Long, b29: Long, b30: Long, b31: Long): FieldColors {
        val n = longArrayOf(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, b0, b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17, b18, b19, b20, b21, b22, b23, b24, b25, b26, b27, b28, b29, b30, b31)
        val m = LongArray(42) { if (n[it] == Color.n) c[it] else n[it] }
        return FieldColors(m[0], m[1], m[2], m[3], m[4], m[5], m[6], m[7], m[8], m[9], k ?: this.k, m[10], m[11], m[12], m[13], m[14], m[15], m[16], m[17], m[18], m[19], m[20], m[21], m[22], m[23], m[24], m[25], m[26], m[27], m[28], m[29], m[30], m[31], m[32], m[33], m[34], m[35], m[36], m[37], m[38], m[39], m[40], m[41])
    }
    /**
     * With no selection colours set, this stub uses a fixed blue pair, whereas material3's
     * OutlinedTextFieldDefaults.colors takes them from LocalTextSelectionColors.
     */
    fun real(): TextFieldColors = TextFieldColors(C(c[0]), C(c[1]), C(c[2]), C(c[3]), C(c[4]), C(c[5]), C(c[6]), C(c[7]), C(c[8]), C(c[9]), k ?: DefaultSel, C(c[10]), C(c[11]), C(c[12]), C(c[13]), C(c[14]), C(c[15]), C(c[16]), C(c[17]), C(c[18]), C(c[19]), C(c[20]), C(c[21]), C(c[22]), C(c[23]), C(c[24]), C(c[25]), C(c[26]), C(c[27]), C(c[28]), C(c[29]), C(c[30]), C(c[31]), C(c[32]), C(c[33]), C(c[34]), C(c[35]), C(c[36]), C(c[37]), C(c[38]), C(c[39]), C(c[40]), C(c[41]))
    companion object {
        private val DefaultSel = TextSelectionColors(androidx.compose.ui.graphics.Color.Blue, androidx.compose.ui.graphics.Color.Blue.copy(alpha = 0.4f))
        private fun C(v: Long) = androidx.compose.ui.graphics.Color(v.toULong())
        @JvmStatic fun b(f: FieldColors, k: TextSelectionColors?): FieldColors = f.a(Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, k, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n, Color.n)
    }
}

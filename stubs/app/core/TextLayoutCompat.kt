// Stands in for the API-gated helper classes of androidx.core's TextViewCompat (Api28Impl, OreoCallback, the
// package-private PrecomputedTextCompat.Params constructor) and of Compose ui-text's StaticLayoutFactory
// (StaticLayoutFactory26/28/33/35), under the names PlayerUtilsKt.kt's copies of those libraries call.
@file:JvmName("TextLayoutCompat")

package app.core

import android.icu.text.DecimalFormatSymbols
import android.graphics.text.LineBreakConfig
import android.text.PrecomputedText
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.text.PrecomputedTextCompat

/** PrecomputedTextCompat.Params from its parts (the library's own constructor is package-private). */
fun StaticLayoutParams(paint: TextPaint, textDir: TextDirectionHeuristic, breakStrategy: Int, hyphenationFrequency: Int): PrecomputedTextCompat.Params =
    PrecomputedTextCompat.Params.Builder(paint)
        .setTextDirection(textDir)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .build()

object TextApi28 {
    @JvmStatic
    fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
        view.firstBaselineToTopHeight = height
    }

    @JvmStatic
    fun setUseLineSpacingFromFallbacks(builder: StaticLayout.Builder) {
        builder.setUseLineSpacingFromFallbacks(true)
    }

    @JvmStatic
    fun getTextMetricsParams(view: TextView): PrecomputedText.Params = view.textMetricsParams

    @JvmStatic
    fun getDigitStrings(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings
}

object StaticLayoutApi26 {
    @JvmStatic
    fun setJustificationMode(builder: StaticLayout.Builder, justificationMode: Int) {
        builder.setJustificationMode(justificationMode)
    }
}

object StaticLayoutApi33 {
    @JvmStatic
    fun setLineBreakConfig(builder: StaticLayout.Builder, lineBreakStyle: Int, lineBreakWordStyle: Int) {
        builder.setLineBreakConfig(
            LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build()
        )
    }
}

object StaticLayoutApi35 {
    /** Lines are measured by advance, not by glyph bounds (the platform default, set explicitly). */
    @JvmStatic
    fun configure(builder: StaticLayout.Builder) {
        builder.setUseBoundsForWidth(false)
    }
}

/** A text selection callback handed on unchanged to the one it wraps (TextViewCompat's OreoCallback). */
class SelectionCallbackWrapper(@JvmField val wrapped: ActionMode.Callback, @JvmField val textView: TextView) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = wrapped.onCreateActionMode(mode, menu)
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = wrapped.onPrepareActionMode(mode, menu)
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = wrapped.onActionItemClicked(mode, item)
    override fun onDestroyActionMode(mode: ActionMode) = wrapped.onDestroyActionMode(mode)
}

/** Kotlin's collection sizing: the hash capacity that holds expectedSize entries without growing. */
object Capacities {
    @JvmStatic
    fun forSize(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

/** androidx.core's Preconditions failures for the text helpers. */
object TextErrors {
    @JvmStatic
    fun negativeValue(): Nothing = throw IllegalArgumentException()
}

/** An event that toEventBundles turns into a bundle of its type and time. */
class TrackedEvent(@JvmField val type: Int, @JvmField val timestamp: Long)

// The app's own palette for its screens: fixed colours as packed longs (a Color's JVM form), and the current
// theme's colours read through the composer. The accent and the warning colour are ColorPalette's, so one
// palette is used. The code never states the other fixed values: they are plain choices that keep text
// readable on the app's dark backgrounds (white and light grey text) and tell states apart (red for danger
// and errors, and a distinct hue per settings section, taken from ThemeColors' seed colours).
package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object Colors {
    // The text field's colour tokens (ColorSchemeKeyTokens) and disabled alphas as the custom-category picker reads them.
    private val ON = HybridColor1 { it.onSurface }
    private val VAR = HybridColor1 { it.onSurfaceVariant }
    private val PRI = HybridColor1 { it.primary }
    private val ERR = HybridColor1 { it.error }
    @JvmField val I = ON; @JvmField val N = ON; @JvmField val q = ON; @JvmField val C = ON; @JvmField val o = ON; @JvmField val u = ON
    @JvmField val y = ON; @JvmField val s = ON; @JvmField val w = ON
    @JvmField val n = HybridColor1 { it.surfaceContainerHighest }
    @JvmField val m = PRI; @JvmField val H = PRI; @JvmField val J = PRI
    @JvmField val B = ERR; @JvmField val A = ERR; @JvmField val G = ERR; @JvmField val D = ERR; @JvmField val F = ERR
    @JvmField val l = VAR; @JvmField val K = VAR; @JvmField val S = VAR; @JvmField val E = VAR; @JvmField val M = VAR; @JvmField val U = VAR
    @JvmField val R = VAR; @JvmField val O = VAR; @JvmField val L = VAR; @JvmField val T = VAR; @JvmField val P = VAR; @JvmField val Q = VAR
    @JvmField val r = 0.38f; @JvmField val p = 0.38f; @JvmField val v = 0.38f; @JvmField val z = 0.38f; @JvmField val t_3 = 0.38f; @JvmField val x = 0.38f
    private fun argb(value: Long): Long = Color(value).value.toLong()

    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val BLACK: Long = black

    @JvmField val accent: Long = ColorPalette.accentColor
    @JvmField val ACCENT: Long = accent
    @JvmField val primary: Long = accent
    @JvmField val PRIMARY: Long = accent
    @JvmField val warning: Long = ColorPalette.warningColor

    /** Main text: white on the dark backgrounds. */
    @JvmField val textPrimary: Long = white
    @JvmField val primaryText: Long = white
    @JvmField val TEXT_PRIMARY: Long = white
    @JvmField val TEXT: Long = white
    @JvmField val text: Long = white
    @JvmField val HEADER_TEXT: Long = white
    @JvmField val emphasis: Long = white
    @JvmField val contentColor: Long = white

    /** Secondary text and muted icons: light grey. */
    @JvmField val textSecondary: Long = argb(0xFFB3B3B3L)
    @JvmField val secondaryText: Long = textSecondary
    @JvmField val TEXT_SECONDARY: Long = textSecondary
    @JvmField val secondary: Long = textSecondary
    @JvmField val SECONDARY: Long = textSecondary
    @JvmField val neutral: Long = textSecondary
    @JvmField val mutedColor: Long = textSecondary
    @JvmField val iconTint: Long = textSecondary
    @JvmField val DEFAULT_TINT: Long = textSecondary
    /** Disabled content: white at Material's 38% disabled alpha. */
    @JvmField val onSurfaceDisabled: Long = Color.White.copy(alpha = 0.38f).value.toLong()

    /** Done states (a completed download): green, ThemeColors' green seed. */
    @JvmField val success: Long = argb(0xFF4CAF50L)

    /** Danger and errors: red. */
    @JvmField val danger: Long = argb(0xFFE53935L)
    @JvmField val error: Long = danger
    @JvmField val ERROR: Long = danger
    @JvmField val errorColor: Long = danger

    /** One hue per settings section. */
    @JvmField val dataTint: Long = argb(0xFF2196F3L)
    @JvmField val playerTint: Long = argb(0xFFFF9800L)
    @JvmField val subtitleTint: Long = argb(0xFF00BCD4L)
    @JvmField val generalTint: Long = argb(0xFFAB47BCL)

    // Shrunk names of the same palette (AccountDetailsContent, ComposeSlotLambda): a is the gradient's start
    // (the accent), e the main text, f muted text, i danger; b(composer) is the theme's primary.
    @JvmField val a: Long = accent
    @JvmField val e: Long = white
    @JvmField val f: Long = textSecondary
    @JvmField val i: Long = danger
    @JvmStatic fun b(composer: Composer): Long = primary(composer)

    /** The colour with its alpha replaced. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorConstants.withAlpha(alpha, color)

    private fun scheme(composer: Composer, pick: (androidx.compose.material3.ColorScheme) -> Color): Long {
        var color = 0L
        runComposable(composer) { color = pick(MaterialTheme.colorScheme).value.toLong() }
        return color
    }

    @JvmStatic fun accent(composer: Composer): Long = scheme(composer) { it.primary }
    @JvmStatic fun primary(composer: Composer): Long = scheme(composer) { it.primary }
    @JvmStatic fun themeTint(composer: Composer): Long = scheme(composer) { it.primary }
    @JvmStatic fun highlight(composer: Composer): Long = scheme(composer) { it.primary }
    @JvmStatic fun accentVariant(composer: Composer): Long = scheme(composer) { it.secondary }
    @JvmStatic fun onPrimary(composer: Composer): Long = scheme(composer) { it.onPrimary }
    @JvmStatic fun background(composer: Composer): Long = scheme(composer) { it.background }
    @JvmStatic fun surface(composer: Composer): Long = scheme(composer) { it.surface }
    @JvmStatic fun surfaceColor(composer: Composer): Long = scheme(composer) { it.surface }
    @JvmStatic fun sheetColor(composer: Composer): Long = scheme(composer) { it.surface }
    @JvmStatic fun containerColor(composer: Composer): Long = scheme(composer) { it.surfaceContainerHigh }
    @JvmStatic fun cardColor(composer: Composer): Long = scheme(composer) { it.surfaceVariant }
    @JvmStatic fun track(composer: Composer): Long = scheme(composer) { it.surfaceVariant }
    @JvmStatic fun dividerColor(composer: Composer): Long = scheme(composer) { it.outlineVariant }

    /** The content colour provided where the caller is composed (LocalContentColor). */
    @JvmStatic fun contentColor(composer: Composer): Long {
        var color = 0L
        runComposable(composer) { color = LocalContentColor.current.value.toLong() }
        return color
    }
    @JvmStatic fun current(composer: Composer): Long = contentColor(composer)
    @JvmStatic fun getCurrent(composer: Composer): Long = contentColor(composer)
}

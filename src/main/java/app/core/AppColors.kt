package app.core

import androidx.compose.runtime.Composer

/**
 * The app theme's colours as the screens read them under this name: the fixed text colours, and the theme-dependent
 * accent, background and card fills, as Colors holds them. An instance carries one primary colour (the theme local's
 * value that OptionsLambda reads).
 */
class AppColors(@JvmField val primary: Long) {
    companion object {
        @JvmField val textPrimary: Long = Colors.textPrimary
        @JvmField val TEXT: Long = Colors.textPrimary
        @JvmField val textSecondary: Long = Colors.textSecondary
        @JvmField val MUTED: Long = Colors.textSecondary
        @JvmField val errorColor: Long = Colors.error

        /** The fill of an artwork box before its image shows (the scheme's surface variant). */
        @JvmStatic fun placeholder(composer: Composer): Long = Colors.cardColor(composer)
        @JvmStatic fun cardBackground(composer: Composer): Long = Colors.cardColor(composer)
        @JvmStatic fun accent(composer: Composer): Long = Colors.accent(composer)
        @JvmStatic fun background(composer: Composer): Long = Colors.background(composer)
    }
}

// Another name of the app's palette (Colors) as the search screen reads it: main and muted text, and the
// theme's accent and background.
package app.core

import androidx.compose.runtime.Composer

object ColorScheme2 {
    @JvmStatic fun b(composer: Composer): Long = Colors.primary(composer)
    @JvmStatic fun d(composer: Composer): Long = Colors.track(composer)
    @JvmField val e: Long = Colors.textPrimary
    @JvmField val f: Long = Colors.textSecondary
    @JvmField val textColor: Long = Colors.textPrimary
    @JvmField val mutedTextColor: Long = Colors.textSecondary
    @JvmField val CONTENT: Long = Colors.textSecondary

    @JvmStatic fun surface(composer: Composer): Long = Colors.surface(composer)
    @JvmStatic fun track(composer: Composer): Long = Colors.track(composer)

    @JvmStatic fun accent(composer: Composer): Long = Colors.accent(composer)
    @JvmStatic fun background(composer: Composer): Long = Colors.background(composer)
}

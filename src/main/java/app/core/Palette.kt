// Another name of the app's palette (Colors) as the player screens and lists read it. The player's surface is
// black (the video's letterbox); content, dividers and text on it are white, muted tints light grey.
package app.core

import androidx.compose.runtime.Composer

object Palette {
    @JvmField val black: Long = Colors.black
    @JvmField val surface: Long = Colors.black
    @JvmField val contentColor: Long = Colors.white
    @JvmField val dividerColor: Long = Colors.white
    @JvmField val ON_BACKGROUND: Long = Colors.white
    @JvmField val DEFAULT: Long = Colors.white
    @JvmField val ACCENT: Long = Colors.accent
    @JvmField val defaultTint: Long = Colors.textSecondary
    @JvmField val unselectedIcon: Long = Colors.textSecondary
    @JvmField val unselectedText: Long = Colors.textSecondary

    @JvmStatic fun sheetBackground(composer: Composer): Long = Colors.sheetColor(composer)
}

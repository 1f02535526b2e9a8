// Another name of the app's palette (Colors) as the update dialog reads it: its text and accent colours.
package app.core

object ColorValues {
    @JvmField val textColor: Long = Colors.textPrimary
    @JvmField val accentColor: Long = Colors.accent
    @JvmField val baseColor: Long = Colors.white

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Colors.withAlpha(alpha, color)
}

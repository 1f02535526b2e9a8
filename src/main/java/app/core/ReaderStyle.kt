package app.core

/**
 * The subtitle style the player draws with: text size in percent (100 = normal), bold, text and
 * background colour keys ("transparent" draws no box), edge style ("none", "outline",
 * "drop_shadow", "raised", "depressed") with its thickness and colour, and the vertical position
 * in steps above the bottom. The settings screen, the preview and the engines (MPV through
 * SubtitleStyles, VLC) read it under the names below.
 */
data class ReaderStyle(
    val textSize: Int = 100,
    val bold: Boolean = false,
    val textColor: String = "white",
    val backgroundColor: String = "transparent",
    val edgeStyle: String = "outline",
    val outlineThickness: Int = 2,
    val outlineColor: String = "black",
    val verticalPosition: Int = 0,
) {
    val fontScale: Float get() = textSize / 100f
    val edgeType: String get() = edgeStyle
    val edgeSize: Int get() = outlineThickness
    val edgeColor: String get() = outlineColor
    val verticalOffset: Int get() = verticalPosition
    /** The bottom block's lift as a fraction of the height (the vertical position is in percent). */
    val bottomPadding: Float get() = verticalPosition / 100f

    fun fontScale(): Float = fontScale
    fun textSize(): Int = textSize
    fun isBold(): Boolean = bold
    fun bold(): Boolean = bold
    fun textColor(): String = textColor
    fun background(): String = backgroundColor
    fun edgeStyle(): String = edgeStyle
    fun outlineThickness(): Int = outlineThickness
    fun outlineColor(): String = outlineColor
    fun verticalPosition(): Int = verticalPosition

    // The names the settings reset (StatsSnapshotLoop) reads the defaults by, with the update kinds it stores them under.
    fun scale(): Int = textSize
    fun margin(): Int = verticalPosition
    fun spacing(): Int = outlineThickness
    fun fontName(): String = edgeStyle
    fun isEnabled(): Boolean = bold
    fun themeName(): String = textColor
    fun colorName(): String = outlineColor
    fun backgroundName(): String = backgroundColor

    /** An outline is drawn for every edge style but "none" and "drop_shadow". */
    fun hasOutline(): Boolean = edgeStyle != "none" && edgeStyle != "drop_shadow"

    /** Resolves a colour key (or "#RRGGBB" / "#AARRGGBB") to ARGB. */
    class ColorResolver {
        fun colorFor(default: Long, key: String?): Long = parseColor(default, key)
    }

    companion object {
        private val COLORS = linkedMapOf(
            "white" to 0xFFFFFFFFL, "yellow" to 0xFFFFFF00L, "red" to 0xFFFF0000L, "green" to 0xFF00FF00L,
            "cyan" to 0xFF00FFFFL, "blue" to 0xFF0000FFL, "magenta" to 0xFFFF00FFL, "black" to 0xFF000000L,
        )

        @JvmField
        val COLOR_RESOLVER = ColorResolver()

        /** The default style (what the settings reset stores). */
        @JvmStatic
        fun initializeCustomStyles(): ReaderStyle = ReaderStyle()

        /** The colour keys the text colour can take, in the order the settings list them. */
        @JvmStatic
        fun colorKeys(): Iterable<String> = COLORS.keys

        /** The ARGB colour of [key]; an unknown or null key gives [default]. */
        @JvmStatic
        fun parseColor(default: Long, key: String?): Long {
            if (key == null) return default
            COLORS[key.lowercase()]?.let { return it }
            if (key.startsWith("#") && (key.length == 7 || key.length == 9)) {
                val value = key.substring(1).toLongOrNull(16) ?: return default
                return if (key.length == 7) 0xFF000000L or value else value
            }
            return default
        }
    }
}

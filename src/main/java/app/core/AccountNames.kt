package app.core

import android.content.Context

/**
 * The skip-segment lookups' native side (JNI): the lookup settings, the order in which the sources are
 * tried, the sources' URLs, and the parsing of their answers. Each call throws UnsatisfiedLinkError until the
 * native library is loaded.
 */
object AccountNames {
    @JvmStatic
    external fun loadConfig(context: Context): FontSpec?

    @JvmStatic
    external fun nextStep(context: Context, step: Int, found: Boolean, isEpisode: Boolean, isAnime: Boolean): Int

    @JvmStatic
    external fun buildSegmentsUrl(context: Context, kind: Int, vararg args: String?): String?

    @JvmStatic
    external fun parse(context: Context, request: List<String?>): Map<String, String>?
}

package app.core

/**
 * What a cast receiver can play: its name, video and audio codecs, the largest picture and H.264
 * level, and whether HEVC (and 10-bit HEVC) is supported.
 */
data class CastCapabilities(
    val deviceName: String,
    val videoCodecs: Set<String>,
    val audioCodecs: Set<String>,
    val maxWidth: Int,
    val maxHeight: Int,
    val maxLevel: Int,
    val hevc: Boolean,
    val hevc10: Boolean,
)

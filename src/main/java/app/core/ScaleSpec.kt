package app.core

/**
 * How the player lays the picture for an aspect mode (PlayerUtils.scaleSpecFor), as MpvPlayer.setVideoParams takes
 * it: whether the aspect is kept, the pan-scan share (1 = crop to cover), the forced aspect (null: the video's own),
 * the zoom and the pan offsets.
 */
class ScaleSpec(
    @JvmField val keepAspect: Boolean,
    @JvmField val panScan: Double,
    @JvmField val aspectOverride: Float?,
    @JvmField val zoom: Float,
    @JvmField val panX: Float,
    @JvmField val panY: Float,
) {
    fun applyTo(player: MpvPlayer) = player.setVideoParams(keepAspect, panScan, aspectOverride, zoom, panX, panY)
}

/** The per-axis factors of the aspect modes that scale the surface ("manual", "zoom"). */
object AspectMath {
    /**
     * "manual": the frame's own scales ([ratioX], [ratioY]); "zoom": both axes by the ratio that makes a picture of
     * aspect [ratioX]:[ratioY] cover a [width] x [height] viewport (1 until both are known); any other mode (1, 1).
     */
    @JvmStatic
    fun manualScale(mode: String, ratioX: Float, ratioY: Float, width: Float, height: Float): ValuePair {
        val (x, y) = when (mode) {
            "manual" -> Pair(ratioX, ratioY)
            "zoom" -> {
                val video = if (ratioY > 0f) ratioX / ratioY else 0f
                val viewport = if (height > 0f) width / height else 0f
                val cover = if (video > 0f && viewport > 0f) maxOf(video, viewport) / minOf(video, viewport) else 1f
                Pair(cover, cover)
            }
            else -> Pair(1f, 1f)
        }
        return ValuePair(x, y)
    }
}

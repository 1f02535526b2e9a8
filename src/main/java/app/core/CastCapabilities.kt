package app.core

/**
 * What a cast receiver can play (the cast controller works it out from the stored receiver, MediaItemFactory
 * sends it to the planning engine): its name, video and audio codecs, the largest picture, the H.264 level
 * the controller gives as its limit (42, or 51 on a UHD receiver), and the two flags the controller sets for
 * HEVC and 10-bit HEVC, which the planner's request sends as its HDR and Dolby Vision fields.
 */
data class CastCapabilities(
    @JvmField val deviceName: String,
    @JvmField val supportedVideoCodecs: Set<String>,
    @JvmField val supportedAudioCodecs: Set<String>,
    @JvmField val maxWidth: Int,
    @JvmField val maxHeight: Int,
    @JvmField val maxBitrate: Int,
    @JvmField val supportsHdr: Boolean,
    @JvmField val supportsDolbyVision: Boolean,
)

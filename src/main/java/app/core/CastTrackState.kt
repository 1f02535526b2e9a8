package app.core

// The receiver's track state as CastSessionManager's track callback (ScreenContentLambda kind 5) reads it from
// CastController: the video track's kind and codec, for the one-time H.264 retry of an HEVC stream. No file of the
// first commit parses the receiver's track message into it yet (CastChannelHandler only stores the callback).

/** The receiver's current tracks (null: not reported). */
class CastTrackSession {
    @JvmField @Volatile var currentTracks: CastTrackSelection? = null
}

/** The tracks the receiver plays; [videoTrack] null without video. */
class CastTrackSelection(@JvmField val videoTrack: CastVideoTrack?)

/** One track: its [kind] ([VideoTrackKind] for video) and its format. */
class CastVideoTrack(@JvmField val kind: Any?, @JvmField val format: CastTrackFormat)

/** A track's format: the codec as the receiver names it ("hvc1", "avc1" ...). */
class CastTrackFormat(@JvmField val codec: String)

/** The kind of a video track. */
object VideoTrackKind

/** A stream the controller can load again: its URL and request headers. */
class CastStreamSource(@JvmField val url: String, @JvmField val headers: Map<String, String> = emptyMap())

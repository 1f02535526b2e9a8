package app.core

/** What the ExoPlayer screen is asked to play (MediaSuspendTask case 9): the stream address and where to start. */
class PlayRequest(@JvmField val url: String?, @JvmField val startPosition: Long)

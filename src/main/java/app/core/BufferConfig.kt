package app.core

/** The player's buffer: min and max buffered media, media before first playback and after a rebuffer (ms), target bytes. */
data class BufferConfig(
    val minBufferMs: Int,
    val maxBufferMs: Int,
    val bufferForPlaybackMs: Int,
    val bufferForPlaybackAfterRebufferMs: Int,
    val targetBufferBytes: Int,
)

package app.core

/** ExoPlayer's load-control figures for the live player: buffer durations in ms and the target in bytes. */
data class BufferConfig(
    val minBufferMs: Int,
    val maxBufferMs: Int,
    val bufferForPlaybackMs: Int,
    val bufferForPlaybackAfterRebufferMs: Int,
    val targetBufferBytes: Int,
)

package app.core

/** Raised when the native cast remuxer (CastFFmpeg) is missing or fails; the cause is the linkage error, if any. */
class CastFFmpegException(cause: Throwable?) : Exception("CastFFmpeg unavailable", cause)

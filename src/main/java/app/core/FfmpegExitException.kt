package app.core

/** The cast remux (CastFFmpeg) ended with [exitCode], or ended cleanly without producing enough media (0). */
class FfmpegExitException(@JvmField val exitCode: Int) : Exception("FFmpeg terminé avec le code $exitCode")

package app.core

/** The video codec a release name tells (QualityParser): none detected is null, not a value. */
enum class Codec { H264, HEVC }

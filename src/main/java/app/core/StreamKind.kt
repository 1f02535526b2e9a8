package app.core

/**
 * How a cast request says whether its stream is live (MediaSpec.liveMode): LIVE and
 * VIDEO_ON_DEMAND force it; AUTO lets the probe decide from the duration (MediaInfoParser).
 */
enum class StreamKind {
    LIVE,
    VIDEO_ON_DEMAND,
    AUTO,
}

package app.core

/**
 * What a prepared cast stream is (RemoteStreamSession.prepare's answer, the cast controller's StreamResult):
 * the URL the receiver loads and its MIME type, whether it plays as live, its duration in seconds, the
 * offset in seconds its timeline starts at, the probe and delivery plan it was made from, and the sidecar
 * subtitles the local server serves.
 */
data class LoadResult(
    val url: String,
    val mimeType: String,
    val isLive: Boolean,
    val durationSeconds: Double,
    val addStartOffset: Double,
    val info: MediaInfo2,
    val urls: StreamUrls,
    val subtitles: List<SubtitleEntry>,
)

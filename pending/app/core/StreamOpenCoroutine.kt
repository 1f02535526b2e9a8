/*
 * Runs one suspend action for a channel, chosen by variant. For casting, the view model turns the
 * channel into a stream URL, the URL suffix picks the MIME type, and the cast session starts live
 * from position 0 with the channel's name and icon.
 */
package app.core

/**
 * Suspend block for a channel: [variant] 0 fetches the catch-up, otherwise the stream is cast.
 */
internal class StreamOpenCoroutine(
    private val viewModel: VlcPlayerViewModel2,
    private val request: Channel2,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        if (variant == 0) {
            viewModel.mediaRepository.fetchCatchup(request)
        } else {
            val url = viewModel.prepareStream(request)
            // A null URL casts nothing and raises no error.
            if (url != null) {
                // Case is ignored, so "a.TS" gives video/mp2t, and any other suffix such as
                // "a.mp4" falls back to the HLS type.
                val mime = when {
                    url.endsWith(".m3u8", ignoreCase = true) -> "application/x-mpegURL"
                    url.endsWith(".ts", ignoreCase = true) -> "video/mp2t"
                    else -> "application/x-mpegURL"
                }
                CastSessionManager.startCast(
                    session = viewModel.castSession,
                    url = url,
                    title = request.getName(),
                    imageUrl = request.getIconUrl(),
                    isLive = true,
                    startPosition = 0L,
                    mimeType = mime
                )
            }
        }
    }
}

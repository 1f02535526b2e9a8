/*
 * Stores one entry built from the constructor values: it resolves a playlist id through the
 * transport, inserts a VideoFormatEntity stamped with the current time, then prunes the table.
 */
package app.core

class DelayedTrackLogger(
    private val transport: TrackSender,
    private val delayMillis: Long,
    private val title: String,
    private val pageSize: Int,
    private val artist: String,
    private val scaleX: Float,
    private val scaleY: Float,
    private val scaleZ: Float,
    private val scaleW: Float,
) {
    suspend operator fun invoke() {
        // A null id from lookupId ends the call before anything is stored.
        val id = transport.lookupId(delayMillis) ?: return
        try {
            transport.dao.insert(
                VideoFormatEntity(
                    playlistId = id,
                    title = title,
                    artistIdsJson = pageSize,
                    durationText = artist,
                    sizeText = scaleX,
                    indexText = scaleY,
                    yearText = scaleZ,
                    progressText = scaleW,
                    addedAt = System.currentTimeMillis(),
                ),
            )
            // Pruning runs only after the insert succeeds, and any throw from either step is
            // swallowed.
            transport.dao.prune()
        } catch (e: Throwable) {
            // Failures while storing the entry are ignored
        }
    }
}

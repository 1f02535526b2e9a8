package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * MediaPlayerViewModel's (the VLC movie player's) track choice, kept per item in the track-preference table
 * (track_preferences through its DAO, ChannelCache) under the item's content key [mediaId]: case 0 keeps the
 * subtitle selector (loadSubtitles), case 1 the audio selector (loadAudioTrack), each with the time it was chosen.
 */
class LoadSubtitleTask(
    val owner: MediaPlayerViewModel,
    val selector: String,
    val mediaId: String,
    val completion: Any?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = ChannelCache(owner.repository.database)
        when (mode) {
            0 -> ChannelCache.storeValue(dao, mediaId, selector, System.currentTimeMillis())
            1 -> ChannelCache.refreshValue(dao, mediaId, selector, System.currentTimeMillis())
            else -> throw IllegalArgumentException("LoadSubtitleTask case $mode")
        }
    }
}

/*
 * Reloads player tracks for the changed field by passing helper results to the matching loaders.
 */
package app.core

suspend fun MediaPlayerViewModel.refreshField(field: TrackField, currentTrackIndex: Int) {
        when (field) {
            TrackField.AUDIO -> {
                // A null helper result skips only that load, and the following call still runs.
                VlcSubtitleHelper.getSubtitleUri(this, currentTrackIndex)?.let { loadAudioTrack(it) }
                VlcSubtitleHelper.getSubtitleKey(this)?.let { loadSubtitles(it) }
            }
            TrackField.SUBTITLE -> {
                VlcSubtitleHelper.buildTrackKey(this, currentTrackIndex)?.let { loadSubtitles(it) }
                VlcSubtitleHelper.getSelectedSubtitleUri(this)?.let { loadAudioTrack(it) }
            }
            TrackField.DELAY -> {
                VlcSubtitleHelper.syncAudioDelay(this, playerSettings)
            }
        }
    }

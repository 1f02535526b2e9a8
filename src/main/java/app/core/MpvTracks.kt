package app.core

/** The live MPV screen's reading of the player's tracks (PlayerUtils.LivePlayerScreen: `viewModel.tracks.trackInfo`). */
class MpvTrackSource(viewModel: MpvPlayerViewModel) {
    @JvmField val trackInfo = MpvTrackList(viewModel)
}

/**
 * The tracks of the view model's player, by the track dialog's kind (mpv's types: audio, sub, video), and the choice
 * of one: audio and subtitles through the player's track setters, video through mpv's `vid` option.
 */
class MpvTrackList(private val viewModel: MpvPlayerViewModel) {
    fun tracksOf(type: TrackDialogType): List<TrackInfo> {
        val mpvType = when (type) {
            TrackDialogType.AUDIO -> "audio"
            TrackDialogType.SUBTITLES -> "sub"
            TrackDialogType.VIDEO -> "video"
        }
        return viewModel.mpvController?.tracks.orEmpty().filter { it.type == mpvType }
    }

    fun select(type: TrackDialogType, track: TrackInfo) {
        val player = viewModel.mpvController ?: return
        when (type) {
            TrackDialogType.AUDIO -> player.setAudioTrack(track.id)
            TrackDialogType.SUBTITLES -> player.setSubtitleTrack(track.id)
            TrackDialogType.VIDEO -> player.setOption("vid", track.id.toString(), false)
        }
    }
}

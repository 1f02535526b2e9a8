package app.core

/**
 * The tracks a remux session serves (RemoteStreamSession's streamState, made from the plan and the chosen
 * options): the audio ordinals in the order of their renditions, the audio ordinal played by default, the
 * subtitle tracks, and whether a subtitle is burnt into the picture.
 */
data class TrackList(
    val audioOrdinals: List<Int>,
    val audioIndex: Int?,
    val tracks: List<SubtitleTrack>,
    val subtitleBurnt: Boolean,
) {
    /** The subtitle ordinals, in track order. */
    val subtitleIndexes: List<Int> get() = tracks.map { it.ordinal }
}

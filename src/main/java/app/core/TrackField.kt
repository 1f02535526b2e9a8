package app.core

/** Which track setting of the VLC player to refresh: the audio track, the subtitle track, or the audio delay. */
enum class TrackField { AUDIO, SUBTITLE, DELAY }

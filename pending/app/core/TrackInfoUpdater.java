/*
 * Callback that runs with a chosen format (mc3) and records the choice for the current episode.
 * Kind 0 passes the format's audio preference to reportStreamUrl, then saves season, episode and
 * the subtitle preference read from the player's current tracks. Every other kind saves season and
 * episode with a subtitle preference built from the format, or "off" when the format is null, and
 * then passes the current audio preference to reportStreamUrl.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class TrackInfoUpdater implements Function1 {
    public final int kind;
    public final SeriesPlayerViewModel viewModel;
    public final ExoPlayer player;
    public final MutableState stateHolder;

    public TrackInfoUpdater(SeriesPlayerViewModel viewModel, ExoPlayer player, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.player = player;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        State state = this.stateHolder;
        ExoPlayer exoPlayer = this.player;
        SeriesPlayerViewModel seriesPlayerViewModel = this.viewModel;
        mc3 format = (mc3) obj;
        switch (this.kind) {
            case 0: {
                seriesPlayerViewModel.reportStreamUrl(TrackUtils.audioPreferenceOf(format));
                // Season and episode are read from the UI state at call time, so the save goes to
                // whichever episode is current when the callback fires.
                Integer num = ((SeriesPlayerUiState) state.getValue()).currentSeasonNumber;
                Integer num2 = ((SeriesPlayerUiState) state.getValue()).currentEpisodeNumber;
                vua currentTracks = ((xv2) exoPlayer).J();
                seriesPlayerViewModel.saveSeriesPosition(num, num2, TrackUtils.selectedSubtitlePreference(currentTracks));
                return Unit.INSTANCE;
            }
            default: {
                Integer num = ((SeriesPlayerUiState) state.getValue()).currentSeasonNumber;
                Integer num2 = ((SeriesPlayerUiState) state.getValue()).currentEpisodeNumber;
                String str;
                if (format != null) {
                    vua currentTracks = ((xv2) exoPlayer).J();
                    // The subtitle preference is built from the format together with the audio
                    // language currently selected, so the same subtitle format can give different
                    // preferences under different audio tracks.
                    str = TrackUtils.subtitlePreferenceOf(format, TrackUtils.selectedAudioLanguage(currentTracks));
                } else {
                    str = "off";
                }
                seriesPlayerViewModel.saveSeriesPosition(num, num2, str);
                vua currentTracks2 = ((xv2) exoPlayer).J();
                String str2 = TrackUtils.selectedAudioPreference(currentTracks2);
                // When no audio preference can be derived from the current tracks, nothing is
                // reported.
                if (str2 != null) {
                    seriesPlayerViewModel.reportStreamUrl(str2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

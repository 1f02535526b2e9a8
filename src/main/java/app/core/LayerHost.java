// A shrunk static bag of the first commit (R8 merged unrelated static helpers under one name; FontFamilyReflector extends
// it): each part adds the members its callers use. create: the ExoPlayer view model's track selector.
package app.core;

import android.content.Context;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public class LayerHost {
    protected LayerHost() {
    }

    /**
     * The track selector PlayerViewModel4 builds each player with, after its audio mode (the audio_decoder setting:
     * "hardware" or "software"; "normal" while none is stored). "hardware" lets the audio go to the device's own
     * decoder (media3's audio offload); the others decode it in the app, as media3 does by default.
     */
    public static TrackSelector create(Context context, String audioMode) {
        DefaultTrackSelector selector = new DefaultTrackSelector(context);
        if ("hardware".equals(audioMode)) {
            TrackSelectionParameters.AudioOffloadPreferences offload = new TrackSelectionParameters.AudioOffloadPreferences.Builder()
                    .setAudioOffloadMode(TrackSelectionParameters.AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_ENABLED)
                    .build();
            selector.setParameters(selector.buildUponParameters().setAudioOffloadPreferences(offload));
        }
        return selector;
    }

    /** CategoryOrderContent's organize icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector createIcon() {
        return CategoryIcon.get();
    }
}

// Stands in for media3's BaseTrackSelection under its shrunk name (type first) with the older isExcluded name.
package app.core;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

public abstract class TrackSelectionBase extends BaseTrackSelection {
    public TrackSelectionBase(int type, TrackGroup group, int[] tracks) {
        super(group, tracks, type);
    }

    public final boolean isExcluded(int index, long nowMs) {
        return isTrackExcluded(index, nowMs);
    }
}

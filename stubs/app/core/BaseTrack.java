// Stands in for media3's BaseTrackSelection under shrunk names (a selection over some tracks of a group).
package app.core;

import java.util.List;

public abstract class BaseTrack {
    public final int type;
    public final TrackSource group;
    public final int[] tracks;

    public BaseTrack(int type, TrackSource group, int[] tracks) {
        this.type = type;
        this.group = group;
        this.tracks = tracks;
    }

    public abstract int getTrackCount();
    public abstract int getLevel();
    public abstract Object getData();
    public abstract void update(long first, long second, long third, List list, ChunkCursor[] cursors);
}

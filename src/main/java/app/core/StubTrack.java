/*
 * A track that reports no tracks, level 0 and no data, and ignores every update, while still
 * passing its constructor arguments to BaseTrack.
 */
package app.core;

import java.util.List;

public final class StubTrack extends BaseTrack {
    public StubTrack(int i, TrackSource trackSource, int[] tracks) {
        super(i, trackSource, tracks);
    }

    @Override
    public int getTrackCount() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public void update(long first, long second, long third, List list, ChunkCursor[] cursors) {
    }
}

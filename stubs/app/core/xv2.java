// Stands in for media3's ExoPlayerImpl (package-private there), with the fields its playback-info update reads: e0 pending
// operation acks, f0/g0 the discontinuity reason and flag, J0 the playback info, K0/L0 the masked window index and position,
// K the media source holders, J a scratch period; N() the current media item index, O1 applies a playback info.
package app.core;

public abstract class xv2 implements androidx.media3.exoplayer.ExoPlayer {
    public int e0;
    public int f0;
    public boolean g0;
    public jl7 J0;
    public int K0;
    public long L0;
    public java.util.List K;
    public qna J;

    public int N() {
        return getCurrentMediaItemIndex();
    }

    public abstract void O1(jl7 playbackInfo, int changeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem);
}

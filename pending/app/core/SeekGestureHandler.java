/*
 * Turns a pointer Offset into a seek. The half of the viewport the x position falls in picks
 * backward or forward, and the step is seekSeconds. The seek takes the first available of four
 * routes: a pending ProgressSnapshot, the custom seek function, the seek callback, or the
 * ExoPlayer itself. After each seek, direction and seekCounter add up the seconds of consecutive
 * seeks in one direction. Any job already in seekJobHolder is cancelled, and a new
 * DelayedResetRunner is launched in scope over that state.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.geometry.Offset;

public final class SeekGestureHandler implements Function1 {
    public final MutableLongState durationSource;
    public final boolean isLocked;
    public final MutableValue pendingSeek;
    public final long maxPosition;
    public final ExoPlayer player;

    public final int seekSeconds;
    public final MutableValue direction;
    public final IntValueState seekCounter;
    public final MutableValue seekJobHolder;
    public final Function0 onEdge;
    public final float threshold;
    public final Function1 customSeek;
    public final boolean useCustomSeek;
    public final Viewport viewport;
    public final Function1 seekCallback;
    public final CoroutineScope scope;


    public SeekGestureHandler(float threshold, Function0 action, boolean z, Viewport anchorBounds, int i, long j, MutableValue mutableValue, boolean z2, Function1 function1, Function1 function12, ExoPlayer exoPlayer, CoroutineScope coroutineScope2, MutableLongState mutableLongStateImpl, MutableValue mutableValue2, IntValueState labelState, MutableValue seekJobHolder) {
        this.threshold = threshold;
        this.onEdge = action;
        this.isLocked = z;
        this.viewport = anchorBounds;
        this.seekSeconds = i;
        this.maxPosition = j;
        this.pendingSeek = mutableValue;
        this.useCustomSeek = z2;
        this.customSeek = function1;
        this.seekCallback = function12;
        this.player = exoPlayer;
        this.scope = coroutineScope2;
        this.durationSource = mutableLongStateImpl;
        this.direction = mutableValue2;
        this.seekCounter = labelState;
        this.seekJobHolder = seekJobHolder;
    }

    @Override
    public final Object invoke(Object dragEvent) {
        Offset pxOffset = (Offset) dragEvent;
        // If threshold exceeds 1.01 and onEdge is set, onEdge runs instead of a seek. If onEdge is
        // null, handling falls through to the seek logic.
        if (threshold > 1.01f) {
            Function0 action = onEdge;
            if (action != null) {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
        // A locked handler returns without seeking or touching any state.
        if (!isLocked) {
            ViewportImpl anchor = (ViewportImpl) viewport;
            // The upper 32 bits of the packed Offset hold x as float bits, and the upper 32 bits
            // of size hold the width as an int. For example, width 1080 gives midpoint 540, so x =
            // 300 counts as the left side.
            boolean isLeftSide = Float.intBitsToFloat((int) (pxOffset.getPackedValue() >> 32)) < ((int) (anchor.size >> 32)) / 2;
            String latestLabel = isLeftSide ? "left" : "right";
            int stepSeconds = seekSeconds;
            // The left side seeks backward: seekSeconds 10 gives deltaMs -10000 on the left and
            // +10000 on the right.
            long deltaMs = isLeftSide ? -(1000L * stepSeconds) : 1000L * stepSeconds;
            // A positive maxPosition overrides the live duration. With no positive duration the
            // event is dropped, and the counter is left alone too.
            long currentDuration = maxPosition > 0 ? maxPosition : durationSource.getLongValue();
            if (currentDuration > 0) {
                ProgressSnapshot current = (ProgressSnapshot) pendingSeek.getValue();
                if (current != null) {
                    // The target is clamped to [0, duration]. For example, position 4000 with
                    // delta -10000 seeks to 0.
                    long targetMs = RangesKt.coerceIn(((Number) current.positionProvider.invoke()).longValue() + deltaMs, 0L, currentDuration);
                    current.seekTo.invoke(targetMs);
                } else if (useCustomSeek) {
                    Long boxedDelta = Long.valueOf(deltaMs);
                    customSeek.invoke(boxedDelta);
                } else if (seekCallback != null) {
                    Long boxedDelta = Long.valueOf(deltaMs);
                    seekCallback.invoke(boxedDelta);
                } else {
                    PlayerState player = (PlayerState) this.player;
                    long targetMs = RangesKt.coerceIn(player.getCurrentPosition() + deltaMs, 0L, currentDuration);
                    // The last route clamps against the duration and seeks the player with command
                    // 5.
                    player.seekWithCommand(5, targetMs);
                }
                MutableValue directionState = direction;
                boolean isSameDirection = Intrinsics.areEqual((String) directionState.getValue(), latestLabel);
                IntValueState labelState = seekCounter;
                // Seeks in the same direction add up: three right seeks of 10 seconds leave the
                // counter at 30. A left seek then restarts it at 10.
                if (isSameDirection) {
                    ReadyItem seekJob = (ReadyItem) labelState;

                    seekJob.set(seekJob.get() + stepSeconds);
                } else {
                    ((ReadyItem) labelState).set(stepSeconds);
                }
                // The direction is saved after the comparison, so the next event is compared with
                // this one.
                directionState.setValue(latestLabel);
                MutableValue handle = seekJobHolder;
                SeekJob seekJob = (SeekJob) handle.getValue();
                // The earlier job is cancelled before a new one is stored. The delayed reset
                // therefore restarts with each seek.
                if (seekJob != null) {
                    seekJob.cancel(null);
                }
                DelayedResetRunner runnable = new DelayedResetRunner(directionState, labelState, null, 0);
                handle.setValue(CoroutineLauncher.launch(scope, null, null, runnable, 3));
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

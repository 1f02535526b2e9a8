/*
 * Handles a tap Offset for a player: kind 0 drives the VideoPlayerController held in source, and
 * any other kind drives a WebPlayerController. A tap either runs onSwipe, when progress is above
 * 1.01 and onSwipe exists, or, when enabled is false, seeks step seconds back or forward depending
 * on the tap's horizontal position. After a seek it stores the direction in selectedDay and a
 * running total of seconds in selectedDayState, and it replaces the coroutine Job kept in
 * selectedChannel with a new yy5 job. Both branches return Unit.
 */
package app.core;

import kotlinx.coroutines.Job;
import app.core.dea;
import app.core.e64;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.core.vy6;
import app.core.yy5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.geometry.Offset;

public final class EpgSwipeHandler implements Function1 {

    /**
     * The value 0 selects the VideoPlayerController branch of invoke, and every other value
     * selects the WebPlayerController branch.
     */
    public final int kind;
    public final float progress;
    public final Function0 onSwipe;
    public final boolean enabled;
    public final PointerInputScope layout;
    /**
     * The seek distance in seconds, and also the amount added to selectedDayState for each tap
     * repeated in the same direction.
     */
    public final int step;
    /**
     * The upper bound for seek targets, in the same milliseconds as the position; when it is not
     * positive, a tap causes no seek and no state change.
     */
    public final long maxOffset;
    public final Object source;
    public final CoroutineScope scope;
    public final MutableState selectedDay;
    public final MutableIntState selectedDayState;
    public final MutableState selectedChannel;

    /**
     * The kind parameter comes last but is stored first, and every other argument maps in order to
     * the field declared for it.
     */
    public EpgSwipeHandler(float f, Function0 action, boolean z, PointerInputScope layout, int i, long j, Object assetName, CoroutineScope coroutineScope, MutableState mutableValue, MutableIntState intValueState, MutableState mutableValue2, int kind) {
        this.kind = kind;
        this.progress = f;
        this.onSwipe = action;
        this.enabled = z;
        this.layout = layout;
        this.step = i;
        this.maxOffset = j;
        this.source = assetName;
        this.scope = coroutineScope;
        this.selectedDay = mutableValue;
        this.selectedDayState = intValueState;
        this.selectedChannel = mutableValue2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VideoPlayerController player = (VideoPlayerController) this.source;
                Offset tap = (Offset) obj;
                // A progress above 1.01 with onSwipe present uses up the tap, so no seek or state
                // update follows.
                if (this.progress > 1.01f && this.onSwipe != null) {
                    this.onSwipe.invoke();
                }
                else if (!this.enabled) {
                    // Decodes the tap's x from the high 32 bits of the packed Offset as float bits
                    // and compares it with half of the int in the high 32 bits of the layout's E;
                    // i is 1 on the smaller side, which is labelled left.
                    int i = Float.intBitsToFloat((int) (tap.getPackedValue() >> 32)) < ((int) (((dea) this.layout).E >> 32)) / 2 ? 1 : 0;
                    String direction = i != 0 ? "left" : "right";
                    // Converts seconds to milliseconds and negates the result for left, so a step
                    // of 10 gives -10000 for a left tap and 10000 for a right one.
                    long step = this.step * 1000L;
                    if (i != 0) {
                        step = -step;
                    }
                    long j = this.maxOffset;
                    if (j > 0) {
                        // Clamps the target to 0..maxOffset; from position 4000, a left tap with a
                        // step of 10 gives -6000, which becomes 0.
                        player.seekTo(RangesKt.coerceIn(((Number) player.getPositionState().getValue()).longValue() + step, 0L, j));
                        // Taps repeated in the same direction add step to the total, so three
                        // right taps with a step of 10 leave 30, and a change of direction
                        // restarts the total at step.
                        if (Intrinsics.areEqual(this.selectedDay.getValue(), direction)) {
                            MutableIntState nc = (MutableIntState) this.selectedDayState;
                            nc.setIntValue(nc.getIntValue() + this.step);
                        } else {
                            ((MutableIntState) this.selectedDayState).setIntValue(this.step);
                        }
                        this.selectedDay.setValue(direction);
                        // The job stored by the previous tap is cancelled before a new yy5 job is
                        // launched in scope and stored, so each tap replaces the job of the one
                        // before.
                        Job value = (Job) this.selectedChannel.getValue();
                        if (value != null) {
                            value.cancel(null);
                        }
                        this.selectedChannel.setValue(CoroutineLauncher.launch(this.scope, null, null, new yy5(this.selectedDay, this.selectedDayState, null, 1), 3));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Follows the same flow as case 0, but reads the position from getCurrentPosition
                // and passes 3 to yy5 instead of 1.
                WebPlayerController webPlayer = (WebPlayerController) this.source;
                Offset webTap = (Offset) obj;
                if (this.progress > 1.01f && this.onSwipe != null) {
                    this.onSwipe.invoke();
                }
                else if (!this.enabled) {
                    int i = Float.intBitsToFloat((int) (webTap.getPackedValue() >> 32)) < ((int) (((dea) this.layout).E >> 32)) / 2 ? 1 : 0;
                    String direction = i != 0 ? "left" : "right";
                    long step = this.step * 1000L;
                    if (i != 0) {
                        step = -step;
                    }
                    long j = this.maxOffset;
                    if (j > 0) {
                        long j2 = webPlayer.getCurrentPosition() + step;
                        long upper = j;
                        webPlayer.seekTo(RangesKt.coerceIn(j2, 0L, upper));
                        if (Intrinsics.areEqual(this.selectedDay.getValue(), direction)) {
                            MutableIntState nc = (MutableIntState) this.selectedDayState;
                            nc.setIntValue(nc.getIntValue() + this.step);
                        } else {
                            ((MutableIntState) this.selectedDayState).setIntValue(this.step);
                        }
                        this.selectedDay.setValue(direction);
                        Job value = (Job) this.selectedChannel.getValue();
                        if (value != null) {
                            value.cancel(null);
                        }
                        this.selectedChannel.setValue(CoroutineLauncher.launch(this.scope, null, null, new yy5(this.selectedDay, this.selectedDayState, null, 3), 3));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

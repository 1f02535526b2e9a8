/*
 * Provides a two-argument function whose behaviour depends on kind. Kind 0 tests whether a
 * visibility transition rests in PostExit. Any other kind handles one drag step of a reorderable
 * lazy list. That step consumes the pointer change and adds its delta to the stored drag offset.
 * It then builds the dragged item's rectangle, measures how close the rectangle is to either end
 * of the padded scroll area, and starts auto-scroll near an edge. Otherwise, while holding a
 * non-blocking mutex, it looks for a swap target.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;

public final class GestureLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch in invoke; target is cast to VisibilityScope for kind 0 and to
     * DragHandler for every other kind.
     */
    public GestureLambda(Object obj, int i) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                TransitionPhase current = (TransitionPhase) obj;
                TransitionPhase next = (TransitionPhase) obj2;
                TransitionPhase postExit = TransitionPhase.PostExit;
                // True only when both the current and the next phase are PostExit and the target's
                // transition is not yet finished.
                return Boolean.valueOf(current == postExit && next == postExit && !((VisibilityScope) target).transition.finished);
            default:
                PointerChange change = (PointerChange) obj;
                long delta = ((PackedOffset) obj2).packed;
                change.getClass();
                // Consuming the change marks the pointer event as handled before any state is
                // touched.
                change.consume();
                DragReorderState state = ((DragHandler) target).state;
                ClassifierMutex dragSignal = state.dragSignal;
                AutoScroller scroller = state.autoScroller;
                LazyListHandle listState = state.listState;
                StateCell dragOffset = state.dragOffset;
                // Offsets are packed longs, and the sum is written back into dragOffset, so deltas
                // accumulate across successive calls.
                long offset = PackedOffset.plus(((PackedOffset) dragOffset.getValue()).packed, delta);
                dragOffset.setValue(new PackedOffset(offset));
                DraggedItem item = state.draggingItem();
                Unit result;
                // With no item being dragged, only the accumulated offset changes and Unit is
                // returned.
                if (item != null) {
                    long itemShift = state.offsetFor(state.baseKey());
                    state.applyShift(itemShift);
                    long itemOffset = item.offset();
                    // The item offset is split into its high and low 32-bit halves, repacked, and
                    // shifted by itemShift to give the rectangle's start corner.
                    long start = PackedOffset.plus(OffsetMath.pack((int) (itemOffset >> 32), (int) (itemOffset & 0xffffffffL)), itemShift);
                    long size = CoroutineLauncher.toPackedSize(item.size());
                    float startX = PackedOffset.x(start);
                    float endX = SizeMath.width(size) + startX;
                    float startY = PackedOffset.y(start);
                    // end is the opposite corner: start plus the item's width on x and its height
                    // on y.
                    long end = OffsetMath.pack(endX, SizeMath.height(size) + startY);
                    LayoutSnapshot layout = listState.layoutInfo();
                    ContentPadding padding = state.scrollPadding;
                    padding.getClass();
                    int ordinal = ((MediaPeriodWrapper) layout.info).format.ordinal();
                    result = null;
                    PaddingPair paddingPair;
                    // Format ordinal 0 selects the vertical padding pair and 1 the horizontal
                    // pair; any other ordinal calls unreachable and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ExceptionUtil.unreachable();
                            return result;
                        }
                        paddingPair = new PaddingPair(padding.horizontalBefore, padding.horizontalAfter);
                    } else {
                        paddingPair = new PaddingPair(padding.verticalBefore, padding.verticalAfter);
                    }
                    // areaStart and areaEnd bound the scroll region along the axis, with the
                    // chosen padding taken into account.
                    ScrollAreaOffsets area = layout.mapTouchPoint(paddingPair);
                    float areaStart = area.start;
                    float areaEnd = area.end;
                    ((MediaPeriodWrapper) listState.layoutInfo().info).getClass();
                    int reversed;
                    // Only a right-to-left horizontal list is reversed; there the leading edge is
                    // end minus dragStartOffset, otherwise it is start plus dragStartOffset.
                    if (state.layoutDir == LayoutDirection.Rtl && state.orientation() == ScrollAxis.Horizontal) {
                        reversed = 1;
                    } else {
                        reversed = 0;
                    }
                    long edge;
                    if (reversed == 1) {
                        edge = PackedOffset.minus(end, state.dragStartOffset);
                    } else {
                        if (reversed != 0) {
                            ExceptionUtil.unreachable();
                            return result;
                        }
                        edge = PackedOffset.plus(start, state.dragStartOffset);
                    }
                    ScrollAxis axis = state.orientation();
                    // The negated firstIndex goes on the first packed component for axis ordinal 1
                    // and on the second for ordinal 0, so the probe moves only along the scroll
                    // axis.
                    int firstOffset = -((MediaPeriodWrapper) listState.layoutInfo().info).firstIndex;
                    int axisOrdinal = axis.ordinal();
                    long shift;
                    if (axisOrdinal != 0) {
                        if (axisOrdinal != 1) {
                            ExceptionUtil.unreachable();
                            return result;
                        }
                        shift = PointerBinder.packInts(firstOffset, 0);
                    } else {
                        shift = PointerBinder.packInts(0, firstOffset);
                    }
                    long probe = PackedOffset.plus(edge, OffsetMath.pack((int) (shift >> 32), (int) (shift & 0xffffffffL)));
                    // before and after are the probe's distances to each end of the region, each
                    // clamped to be no less than 0.
                    float before = AxisMath.along(probe, state.orientation()) - areaStart;
                    if (before < 0.0f) {
                        before = 0.0f;
                    }
                    float after = areaEnd - AxisMath.along(probe, state.orientation());
                    if (after < 0.0f) {
                        after = 0.0f;
                    }
                    float threshold = state.edgeThreshold;
                    boolean scrolling;
                    if (before < threshold) {
                        // Speed shrinks as the edge gets farther away; with threshold 40, before 0
                        // gives (1 - 40/80) × 10 = 5 and before 20 gives (1 - 60/80) × 10 = 2.5.
                        // The backward edge is tested first, so it wins when both distances fall
                        // under the threshold.
                        float speed = (1.0f - CommonOps.clamp((before + threshold) / (threshold * 2.0f), 0.0f, 1.0f)) * 10.0f;
                        ScrollAmountProvider amount = new ScrollAmountProvider(state, 2);
                        ScrollStepTask step = new ScrollStepTask(state, null, 0);
                        scrolling = scroller.start(SeekDirection.BACKWARD, speed, amount, step);
                    } else if (after < threshold) {
                        float speed = (1.0f - CommonOps.clamp((after + threshold) / (threshold * 2.0f), 0.0f, 1.0f)) * 10.0f;
                        ScrollAmountProvider amount = new ScrollAmountProvider(state, 3);
                        ScrollStepTask step = new ScrollStepTask(state, null, 1);
                        scrolling = scroller.start(SeekDirection.FORWARD, speed, amount, step);
                    } else {
                        // When neither edge is near, SyncStep is launched in the scroller's scope
                        // and scrolling is set to false, which leaves a swap possible below.
                        CoroutineLauncher.launchIn(scroller.scope, null, null, new SyncStep(scroller, null, 1), 3);
                        scrolling = false;
                    }
                    // A swap is tried only when dragSignal is acquired here, no scroll job is active and
                    // no scroll just started. The lock is released in every case within this
                    // branch.
                    if (dragSignal.tryLock(null)) {
                        TaskHandle job = scroller.job;
                        if ((job == null || !job.isActive()) && !scrolling) {
                            // findTarget receives the rectangle between start and end, the visible
                            // items and an ItemFilter built on the dragged item; any target it
                            // returns is swapped in a coroutine on state.scope.
                            DraggedItem dropTarget = DragReorderState.findTarget(state, ClassRef.rectBetween(start, end), listState.layoutInfo().visibleItems(), null, new ItemFilter(item, 14), 4);
                            if (dropTarget != null) {
                                CoroutineLauncher.launchIn(state.scope, null, null, new SwapTask(state, item, dropTarget, null, 1), 3);
                            }
                        }
                        dragSignal.unlock(null);
                    }
                }
                // Every path that reaches this point returns Unit, whether or not a scroll or swap
                // began.
                result = Unit.INSTANCE;
                return result;
        }
    }
}

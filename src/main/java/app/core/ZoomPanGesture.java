/*
 * Turns each pinch-and-pan step into updates of shared zoom, snap and offset state. A step arrives
 * as a zoom factor plus horizontal and vertical pan deltas. When the transform target reports an
 * active gesture, the step is forwarded to it instead. Otherwise the zoom is settled first: plain
 * clamping to 1–4 in manual mode, a sticky snap to snapThreshold when the zoom rises into a ±0.08
 * window around it, or a summed push that is needed to leave that snap. The pan deltas then move
 * the offsets, clamped by bounds from ChannelUtil.computeBound, or the offsets are reset to zero
 * once the zoom is back at about 1. Every stateIndex value runs this same step, inline or through
 * one of three private helpers, and results reach the caller only through the holders given to the
 * constructor.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
/**
 * Callable as a three-argument function whose arguments must be boxed Floats: zoom factor,
 * horizontal pan, vertical pan. Any other boxed type throws ClassCastException at the cast, and
 * null throws NullPointerException on unboxing.
 */
public final class ZoomPanGesture implements Function3 {
    /**
     * Selects the switch branch in invoke. Values 8, 9 and 10 go to the private helpers, and every
     * other value is handled inline; all branches compute the same result for the same inputs.
     */
    public final int stateIndex;
    /**
     * Target that receives scale and drag while isGesturing is true; its isNotManual result also
     * decides whether manual clamping or the snapping logic applies.
     */
    public final ImageTransformState dragger;
    /**
     * Zoom level that pulls the zoom in when it is approached from below. It is also the value
     * anchor must equal for the snapped branch to run.
     */
    public final float snapThreshold;
    /**
     * Holds a LongEquality whose packedValue carries the viewport width and height. It is decoded
     * afresh at each use and never written here.
     */
    public final MutableValue sizeState;
    /**
     * Current zoom. Every branch that writes it keeps it within 1 to 4, and it decides whether the
     * offsets may move.
     */
    public final ProgressState zoom;
    /**
     * Boolean that is set true only when the zoom snaps to snapThreshold; every other zoom write
     * in this class sets it false.
     */
    public final MutableValue snapped;
    /**
     * Zoom level the snap was made at. It is written here only with snapThreshold, which lets the
     * snapped branch compare it with == on floats.
     */
    public final ProgressState anchor;
    /**
     * Sum of (zoom factor − 1) over steps taken while snapped. It is cleared to 0 both on snapping
     * and on escaping.
     */
    public final ProgressState velocity;
    /**
     * Horizontal pan offset, in the same units as the raw pan delta. It is clamped to ±bound while
     * zoomed and forced to 0 otherwise.
     */
    public final ProgressState offsetX;
    /**
     * Vertical counterpart of offsetX, clamped with the height-based bound.
     */
    public final ProgressState offsetY;

    /**
     * Stores the shared holders without reading them; stateIndex comes last but only affects which
     * switch branch invoke takes.
     */
    public ZoomPanGesture(ImageTransformState dragger,
                          float snapThreshold,
                          MutableValue sizeState,
                          ProgressState zoom,
                          MutableValue snapped,
                          ProgressState anchor,
                          ProgressState velocity,
                          ProgressState offsetX,
                          ProgressState offsetY,
                          int stateIndex) {
        // Plain assignments with no validation, so a null holder surfaces as a
        // NullPointerException only when invoke first touches it.
        this.stateIndex = stateIndex;
        this.dragger = dragger;
        this.snapThreshold = snapThreshold;
        this.sizeState = sizeState;
        this.zoom = zoom;
        this.snapped = snapped;
        this.anchor = anchor;
        this.velocity = velocity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Runs one zoom-and-pan step for stateIndex 8. Branches are tried in order: active gesture,
     * then manual mode, then snapped, then free zoom with a snap check. Every path then falls
     * through to the pan step and returns Unit.
     */
    private final Object stepGesture(Object zoomFactor, Object panX, Object panY) {
        // These casts unbox Float arguments; a Double or Integer here would throw
        // ClassCastException rather than convert.
        float zoomF = (float) zoomFactor;
        float dx = (float) panX;
        float dy = (float) panY;

        // While the target is mid-gesture it takes the scale and a size-relative drag, and zoom
        // and snap state are left alone. The pan step below still runs, against the unchanged
        // zoom.
        if (dragger.isGesturing()) {
            dragger.scaleBy(zoomF);
            // the size is packed into one long: upper 32 bits horizontal, lower 32 bits vertical
            int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
            // Masking keeps only the low 32 bits before the int cast, so a value with bit 31 set
            // becomes negative and the guard below treats it as no size.
            int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
            // Divides pixel deltas by the viewport size so the target receives fractions of the
            // view. For example, dx = 54 with vw = 1080 passes 0.05. A zero or negative size
            // divides by 1 instead, which avoids division by zero.
            dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
        } else if (!dragger.isNotManual()) {
            // Manual mode scales the zoom multiplicatively and clamps it, so 3.8 × 1.1 = 4.18
            // becomes 4 and 1.05 × 0.9 = 0.945 becomes 1. No snapping happens here.
            zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
            // Clearing snapped means that, once manual mode ends, the next step enters the free
            // branch rather than the snapped one.
            snapped.setValue(false);
        } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
            // Snapped branch: the zoom is held still while each step's deviation from 1 is summed,
            // so small pinches do not move it. For example, factors 1.05, 1.06 and 1.08 sum to
            // 0.19.
            velocity.setValue(velocity.getValue() + (zoomF - 1f));
            // Escaping needs the sum to exceed 0.18 in either direction; with the factors above,
            // the third step crosses it.
            if (Math.abs(velocity.getValue()) > 0.18f) {
                snapped.setValue(false);
                // Pinching out of the snap jumps just above it (2.1 for a threshold of 2).
                // Pinching in drops straight to 1, which also makes the pan step reset the
                // offsets.
                float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                // The clamp only matters for thresholds near the top limit, for example 3.95 + 0.1
                // = 4.05 becoming 4.
                zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                // Resetting the sum makes the next snap count its escape from zero.
                velocity.setValue(0f);
            }
        } else {
            // Free branch: the clamped candidate is computed first so the snap test sees the value
            // the zoom would take. A factor of 0 yields 1 here, not 0.
            float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
            // Snaps only when the current zoom is below snapThreshold and the candidate lands
            // within ±0.08 of it. With a threshold of 2, zoom 1.8 × 1.1 = 1.98 snaps, but zoom 2.1
            // × 0.95 = 1.995 does not, because it approaches from above.
            if (zoom.getValue() < snapThreshold && raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw) {
                // Setting zoom, anchor and snapped together sends the next step into the snapped
                // branch, and clearing velocity starts its escape sum fresh.
                zoom.setValue(snapThreshold);
                anchor.setValue(snapThreshold);
                snapped.setValue(true);
                velocity.setValue(0f);
            } else {
                // Outside the window the candidate is used as is; for example, 1.5 × 1.2 = 1.8
                // stays 1.8 and clears snapped.
                zoom.setValue(raw);
                snapped.setValue(false);
            }
        }

        // Offsets move only above 1.01, so a zoom a hair over 1 still counts as unzoomed.
        if (zoom.getValue() > 1.01f) {
            int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
            int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
            // The bounds come from the zoom holder, the width or height, and the constants 1 and
            // 2. coerceIn throws IllegalArgumentException when its minimum exceeds its maximum, so
            // the clamp below needs each bound to be non-negative.
            float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
            float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
            // Pan deltas are added in raw units, unlike the size-relative drag above, and the
            // clamp is symmetric: offset 90 + 20 with bound 100 gives 100.
            offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
            offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
        } else {
            // At zoom ≤ 1.01 the stored offsets are dropped. Zooming back out therefore recentres
            // the content, and panning at base zoom has no effect.
            offsetX.setValue(0f);
            offsetY.setValue(0f);
        }
        // Returns Unit to satisfy Function3; the step's results exist only in the state holders.
        return Unit.INSTANCE;
    }

    /**
     * Handles stateIndex 9, with steps and results identical to stepGesture. Any change to the
     * step has to be made in every branch to keep all stateIndex values behaving alike.
     */
    private final Object stepGestureAlt(Object zoomFactor, Object panX, Object panY) {
        // Arguments are unboxed in order: zoom factor, then horizontal pan, then vertical pan.
        float zoomF = (float) zoomFactor;
        float dx = (float) panX;
        float dy = (float) panY;

        // The gesture branch is checked first, so while the target reports a gesture neither
        // manual zoom nor snap state changes.
        if (dragger.isGesturing()) {
            dragger.scaleBy(zoomF);
            int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
            int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
            // With a zero height, vh = 0 makes the vertical divisor 1, so dy reaches the target
            // unscaled.
            dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
        } else if (!dragger.isNotManual()) {
            // For example, 2.0 × 1.5 = 3.0 is kept as is, since it lies inside 1 to 4.
            zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
            snapped.setValue(false);
        } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
            // Inward example: factors 0.95, 0.94 and 0.92 sum to −0.19, which passes the magnitude
            // test below.
            velocity.setValue(velocity.getValue() + (zoomF - 1f));
            if (Math.abs(velocity.getValue()) > 0.18f) {
                snapped.setValue(false);
                // With a negative sum the zoom becomes 1, and the pan step below then zeroes both
                // offsets within the same call.
                float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                velocity.setValue(0f);
            }
        } else {
            // Example at the lower edge of the window: with a threshold of 2, zoom 1.7 × 1.14 =
            // 1.938 is at least 1.92, so it snaps.
            float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
            // Just outside the window: zoom 1.7 × 1.12 = 1.904 is below 1.92, so the zoom becomes
            // 1.904 without snapping.
            if (zoom.getValue() < snapThreshold && raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw) {
                zoom.setValue(snapThreshold);
                anchor.setValue(snapThreshold);
                snapped.setValue(true);
                velocity.setValue(0f);
            } else {
                zoom.setValue(raw);
                snapped.setValue(false);
            }
        }

        // After a drop to zoom 1, this test fails and the offsets are reset rather than clamped.
        if (zoom.getValue() > 1.01f) {
            int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
            int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
            float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
            float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
            // Negative clamp example: offset −80 + (−40) with bound 100 gives −100.
            offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
            offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
        } else {
            offsetX.setValue(0f);
            offsetY.setValue(0f);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles stateIndex 10, with steps and results identical to stepGesture.
     */
    private final Object stepGestureAlt2(Object zoomFactor, Object panX, Object panY) {
        float zoomF = (float) zoomFactor;
        float dx = (float) panX;
        float dy = (float) panY;
        // A snapped zoom is left in place while the target has the gesture, since this branch
        // touches no local state.
        if (dragger.isGesturing()) {
            dragger.scaleBy(zoomF);
            int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
            int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
            // Negative deltas keep their sign: dx = −27 with vw = 540 sends −0.05.
            dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
        } else if (!dragger.isNotManual()) {
            // Manual mode ignores snapThreshold entirely, so zooming through it here never sets
            // snapped.
            zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
            snapped.setValue(false);
        } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
            // A mixed example: factors 1.1, 0.95 and 1.05 give sums 0.1, 0.05 and 0.10, so no
            // escape happens yet; a further 1.09 brings the sum to 0.19 and escapes.
            velocity.setValue(velocity.getValue() + (zoomF - 1f));
            if (Math.abs(velocity.getValue()) > 0.18f) {
                snapped.setValue(false);
                // The target of an outward escape depends only on snapThreshold, not on how far
                // the sum went past 0.18.
                float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                velocity.setValue(0f);
            }
        } else {
            // A jump from far below can also snap: with a threshold of 2, zoom 1.0 × 2.0 = 2.0
            // lands exactly on it.
            float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
            // The window extends above the threshold as well, so 1.95 × 1.06 = 2.067 snaps down to
            // 2.
            if (zoom.getValue() < snapThreshold && raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw) {
                zoom.setValue(snapThreshold);
                anchor.setValue(snapThreshold);
                snapped.setValue(true);
                velocity.setValue(0f);
            } else {
                zoom.setValue(raw);
                snapped.setValue(false);
            }
        }
        // Zoom exactly 1.01 fails this strict test, so the offsets reset.
        if (zoom.getValue() > 1.01f) {
            int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
            int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
            float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
            float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
            // Each offset is clamped separately, so one axis can sit at its bound while the other
            // still moves.
            offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
            offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
        } else {
            // Both offsets reset together, even if only one of them was non-zero.
            offsetX.setValue(0f);
            offsetY.setValue(0f);
        }
        return Unit.INSTANCE;
    }

    /**
     * Function3 entry point that branches on stateIndex. Cases 0 to 7 and the default run the step
     * inline and name the snap subconditions; cases 8 to 10 call the helpers.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // stateIndex is final, so a given instance always takes the same branch.
        switch (stateIndex) {
            case 0: {
                // The same unboxing rules as the helpers apply: only Float arguments are accepted.
                float zoomF  = (float) p0;
                float dx     = (float) p1;
                float dy     = (float) p2;

                // The gesture check comes before the manual-mode check, so a gesture overrides
                // manual zooming.
                if (dragger.isGesturing()) {
                    dragger.scaleBy(zoomF);
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
                } else if (!dragger.isNotManual()) {
                    // Manual clamping does not read or change anchor, so a later snapped test
                    // compares against the last snap level.
                    zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
                    snapped.setValue(false);
                } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
                    // The sum grows only from factors applied while snapped; a factor of exactly 1
                    // adds nothing.
                    velocity.setValue(velocity.getValue() + (zoomF - 1f));
                    if (Math.abs(velocity.getValue()) > 0.18f) {
                        snapped.setValue(false);
                        float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                        zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                        velocity.setValue(0f);
                    }
                } else {
                    float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
                    // belowAnchor uses the zoom from before this step's factor, so a zoom at or
                    // above snapThreshold never snaps while it shrinks.
                    boolean belowAnchor  = zoom.getValue() < snapThreshold;
                    // closeToSnap is inclusive, so a candidate exactly 0.08 above or below
                    // snapThreshold still counts.
                    boolean closeToSnap  = raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw;
                    // Both conditions must hold; a zoom of 1.8 scaled by 1.2 to 2.16 is below the
                    // threshold but outside the window, so it does not snap.
                    if (belowAnchor && closeToSnap) {
                        zoom.setValue(snapThreshold);
                        anchor.setValue(snapThreshold);
                        snapped.setValue(true);
                        velocity.setValue(0f);
                    } else {
                        zoom.setValue(raw);
                        snapped.setValue(false);
                    }
                }

                // This check reads the zoom written above, so a snap or escape in this call
                // already affects panning.
                if (zoom.getValue() > 1.01f) {
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
                    float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
                    // A zoom that rises raises the bounds passed to this clamp in the same call,
                    // so a farther pan may now be allowed.
                    offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
                    offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
                } else {
                    // Resetting runs even when the pan deltas are zero.
                    offsetX.setValue(0f);
                    offsetY.setValue(0f);
                }
                return Unit.INSTANCE;
            }

            // Case 1 runs the case 0 step unchanged.
            case 1: {
                float zoomF  = (float) p0;
                float dx     = (float) p1;
                float dy     = (float) p2;

                if (dragger.isGesturing()) {
                    dragger.scaleBy(zoomF);
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    // Only the drag is size-relative; the scale goes to the target as the raw
                    // factor.
                    dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
                } else if (!dragger.isNotManual()) {
                    zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
                    snapped.setValue(false);
                } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
                    velocity.setValue(velocity.getValue() + (zoomF - 1f));
                    if (Math.abs(velocity.getValue()) > 0.18f) {
                        snapped.setValue(false);
                        float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                        zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                        velocity.setValue(0f);
                    }
                } else {
                    // Example: zoom 4 × 1.2 clamps to 4, which stays 4 with no snap when the
                    // threshold is below 3.92.
                    float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
                    boolean belowAnchor  = zoom.getValue() < snapThreshold;
                    boolean closeToSnap  = raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw;
                    if (belowAnchor && closeToSnap) {
                        zoom.setValue(snapThreshold);
                        anchor.setValue(snapThreshold);
                        snapped.setValue(true);
                        velocity.setValue(0f);
                    } else {
                        zoom.setValue(raw);
                        snapped.setValue(false);
                    }
                }

                if (zoom.getValue() > 1.01f) {
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
                    float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
                    offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
                    offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
                } else {
                    offsetX.setValue(0f);
                    offsetY.setValue(0f);
                }
                return Unit.INSTANCE;
            }

            // Case 2 runs the case 0 step unchanged.
            case 2: {
                float zoomF  = (float) p0;
                float dx     = (float) p1;
                float dy     = (float) p2;

                if (dragger.isGesturing()) {
                    dragger.scaleBy(zoomF);
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
                } else if (!dragger.isNotManual()) {
                    zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
                    snapped.setValue(false);
                } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
                    // While snapped, anchor and zoom are not written until the sum crosses 0.18.
                    velocity.setValue(velocity.getValue() + (zoomF - 1f));
                    if (Math.abs(velocity.getValue()) > 0.18f) {
                        snapped.setValue(false);
                        float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                        zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                        velocity.setValue(0f);
                    }
                } else {
                    float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
                    boolean belowAnchor  = zoom.getValue() < snapThreshold;
                    boolean closeToSnap  = raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw;
                    if (belowAnchor && closeToSnap) {
                        zoom.setValue(snapThreshold);
                        anchor.setValue(snapThreshold);
                        snapped.setValue(true);
                        velocity.setValue(0f);
                    } else {
                        zoom.setValue(raw);
                        snapped.setValue(false);
                    }
                }

                // Offsets keep their last clamped values between steps, which is why each step
                // adds to them rather than replacing them.
                if (zoom.getValue() > 1.01f) {
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
                    float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
                    offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
                    offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
                } else {
                    offsetX.setValue(0f);
                    offsetY.setValue(0f);
                }
                return Unit.INSTANCE;
            }

            // Case 3 runs the case 0 step unchanged.
            case 3: {
                float zoomF  = (float) p0;
                float dx     = (float) p1;
                float dy     = (float) p2;

                if (dragger.isGesturing()) {
                    dragger.scaleBy(zoomF);
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
                } else if (!dragger.isNotManual()) {
                    // A factor of 0 here gives zoom 0, which clamps to 1.
                    zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
                    snapped.setValue(false);
                } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
                    velocity.setValue(velocity.getValue() + (zoomF - 1f));
                    if (Math.abs(velocity.getValue()) > 0.18f) {
                        snapped.setValue(false);
                        float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                        zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                        velocity.setValue(0f);
                    }
                } else {
                    float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
                    boolean belowAnchor  = zoom.getValue() < snapThreshold;
                    boolean closeToSnap  = raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw;
                    if (belowAnchor && closeToSnap) {
                        zoom.setValue(snapThreshold);
                        anchor.setValue(snapThreshold);
                        snapped.setValue(true);
                        velocity.setValue(0f);
                    } else {
                        zoom.setValue(raw);
                        snapped.setValue(false);
                    }
                }

                if (zoom.getValue() > 1.01f) {
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
                    float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
                    offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
                    offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
                } else {
                    offsetX.setValue(0f);
                    offsetY.setValue(0f);
                }
                return Unit.INSTANCE;
            }

            // Case 4 runs the case 0 step unchanged.
            case 4: {
                float zoomF  = (float) p0;
                float dx     = (float) p1;
                float dy     = (float) p2;

                if (dragger.isGesturing()) {
                    dragger.scaleBy(zoomF);
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
                } else if (!dragger.isNotManual()) {
                    zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
                    snapped.setValue(false);
                } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
                    velocity.setValue(velocity.getValue() + (zoomF - 1f));
                    if (Math.abs(velocity.getValue()) > 0.18f) {
                        snapped.setValue(false);
                        float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                        zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                        velocity.setValue(0f);
                    }
                } else {
                    float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
                    // A zoom that has just escaped outward to snapThreshold + 0.1 is above the
                    // threshold, so it cannot re-snap by shrinking into the window.
                    boolean belowAnchor  = zoom.getValue() < snapThreshold;
                    boolean closeToSnap  = raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw;
                    if (belowAnchor && closeToSnap) {
                        zoom.setValue(snapThreshold);
                        anchor.setValue(snapThreshold);
                        snapped.setValue(true);
                        velocity.setValue(0f);
                    } else {
                        zoom.setValue(raw);
                        snapped.setValue(false);
                    }
                }

                if (zoom.getValue() > 1.01f) {
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
                    float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
                    offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
                    offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
                } else {
                    offsetX.setValue(0f);
                    offsetY.setValue(0f);
                }
                return Unit.INSTANCE;
            }

            // Case 5 runs the case 0 step unchanged.
            case 5: {
                float zoomF  = (float) p0;
                float dx     = (float) p1;
                float dy     = (float) p2;

                if (dragger.isGesturing()) {
                    dragger.scaleBy(zoomF);
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
                } else if (!dragger.isNotManual()) {
                    zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
                    snapped.setValue(false);
                } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
                    velocity.setValue(velocity.getValue() + (zoomF - 1f));
                    if (Math.abs(velocity.getValue()) > 0.18f) {
                        snapped.setValue(false);
                        float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                        zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                        velocity.setValue(0f);
                    }
                } else {
                    float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
                    boolean belowAnchor  = zoom.getValue() < snapThreshold;
                    boolean closeToSnap  = raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw;
                    if (belowAnchor && closeToSnap) {
                        zoom.setValue(snapThreshold);
                        anchor.setValue(snapThreshold);
                        snapped.setValue(true);
                        velocity.setValue(0f);
                    } else {
                        zoom.setValue(raw);
                        snapped.setValue(false);
                    }
                }

                // The size is decoded afresh here, so a size change between calls takes effect on
                // the next step.
                if (zoom.getValue() > 1.01f) {
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
                    float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
                    offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
                    offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
                } else {
                    offsetX.setValue(0f);
                    offsetY.setValue(0f);
                }
                return Unit.INSTANCE;
            }

            // Case 6 runs the case 0 step unchanged.
            case 6: {
                float zoomF  = (float) p0;
                float dx     = (float) p1;
                float dy     = (float) p2;

                if (dragger.isGesturing()) {
                    dragger.scaleBy(zoomF);
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
                } else if (!dragger.isNotManual()) {
                    zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
                    snapped.setValue(false);
                } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
                    velocity.setValue(velocity.getValue() + (zoomF - 1f));
                    if (Math.abs(velocity.getValue()) > 0.18f) {
                        snapped.setValue(false);
                        float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                        // After an inward escape the zoom is 1, and the offsets are reset
                        // immediately after this block.
                        zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                        velocity.setValue(0f);
                    }
                } else {
                    float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
                    boolean belowAnchor  = zoom.getValue() < snapThreshold;
                    boolean closeToSnap  = raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw;
                    if (belowAnchor && closeToSnap) {
                        zoom.setValue(snapThreshold);
                        anchor.setValue(snapThreshold);
                        snapped.setValue(true);
                        velocity.setValue(0f);
                    } else {
                        zoom.setValue(raw);
                        snapped.setValue(false);
                    }
                }

                if (zoom.getValue() > 1.01f) {
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
                    float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
                    offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
                    offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
                } else {
                    offsetX.setValue(0f);
                    offsetY.setValue(0f);
                }
                return Unit.INSTANCE;
            }

            // Case 7 runs the case 0 step unchanged.
            case 7: {
                float zoomF  = (float) p0;
                float dx     = (float) p1;
                float dy     = (float) p2;

                if (dragger.isGesturing()) {
                    dragger.scaleBy(zoomF);
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
                } else if (!dragger.isNotManual()) {
                    zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
                    snapped.setValue(false);
                } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
                    velocity.setValue(velocity.getValue() + (zoomF - 1f));
                    if (Math.abs(velocity.getValue()) > 0.18f) {
                        snapped.setValue(false);
                        float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                        zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                        velocity.setValue(0f);
                    }
                } else {
                    float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
                    boolean belowAnchor  = zoom.getValue() < snapThreshold;
                    boolean closeToSnap  = raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw;
                    // Snapping leaves the offsets alone; they are clamped below against the
                    // snapped zoom's bounds.
                    if (belowAnchor && closeToSnap) {
                        zoom.setValue(snapThreshold);
                        anchor.setValue(snapThreshold);
                        snapped.setValue(true);
                        velocity.setValue(0f);
                    } else {
                        zoom.setValue(raw);
                        snapped.setValue(false);
                    }
                }

                if (zoom.getValue() > 1.01f) {
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
                    float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
                    offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
                    offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
                } else {
                    offsetX.setValue(0f);
                    offsetY.setValue(0f);
                }
                return Unit.INSTANCE;
            }

            // Cases 8 to 10 delegate and return the helper's Unit.
            case 8:
                return stepGesture(p0, p1, p2);

            case 9:
                return stepGestureAlt(p0, p1, p2);

            case 10:
                return stepGestureAlt2(p0, p1, p2);

            default: {
                // Fallback: same body as case 0
                float zoomF  = (float) p0;
                // Any stateIndex outside 0 to 10, including a negative one, lands here.
                float dx     = (float) p1;
                float dy     = (float) p2;

                if (dragger.isGesturing()) {
                    dragger.scaleBy(zoomF);
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    dragger.dragBy(dx / (vw > 0 ? vw : 1), dy / (vh > 0 ? vh : 1));
                } else if (!dragger.isNotManual()) {
                    zoom.setValue(RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f));
                    snapped.setValue(false);
                } else if ((boolean) snapped.getValue() && anchor.getValue() == snapThreshold) {
                    velocity.setValue(velocity.getValue() + (zoomF - 1f));
                    // The test uses the absolute value, so an outward and an inward push of the
                    // same size both escape.
                    if (Math.abs(velocity.getValue()) > 0.18f) {
                        snapped.setValue(false);
                        float boost = velocity.getValue() > 0 ? snapThreshold + 0.1f : 1f;
                        zoom.setValue(RangesKt.coerceIn(boost, 1f, 4f));
                        velocity.setValue(0f);
                    }
                } else {
                    float raw = RangesKt.coerceIn(zoom.getValue() * zoomF, 1f, 4f);
                    boolean belowAnchor  = zoom.getValue() < snapThreshold;
                    boolean closeToSnap  = raw <= snapThreshold + 0.08f && snapThreshold - 0.08f <= raw;
                    if (belowAnchor && closeToSnap) {
                        zoom.setValue(snapThreshold);
                        anchor.setValue(snapThreshold);
                        snapped.setValue(true);
                        velocity.setValue(0f);
                    } else {
                        zoom.setValue(raw);
                        snapped.setValue(false);
                    }
                }

                // Same pan rules as every other branch: clamped above 1.01, reset at or below it.
                if (zoom.getValue() > 1.01f) {
                    int vw = (int) (((LongEquality) sizeState.getValue()).packedValue >> 32);
                    int vh = (int) (((LongEquality) sizeState.getValue()).packedValue & 0xffffffffL);
                    float bx = ChannelUtil.computeBound(zoom, 1f, vw, 2f);
                    float by = ChannelUtil.computeBound(zoom, 1f, vh, 2f);
                    offsetX.setValue(RangesKt.coerceIn(offsetX.getValue() + dx, -bx, bx));
                    offsetY.setValue(RangesKt.coerceIn(offsetY.getValue() + dy, -by, by));
                } else {
                    offsetX.setValue(0f);
                    offsetY.setValue(0f);
                }
                // The default branch ends the step like every other branch.
                return Unit.INSTANCE;
            }
        }
    }
}

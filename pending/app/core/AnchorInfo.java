/*
 * Keeps a position, a coordinate and two flags whose meaning depends on the kind chosen by the
 * constructor. In the anchor role, resolveCoordinate and assignFromView read sizes from the
 * OrientationHelper held in layout and store the result in coordinate, and reset restores the
 * unset values. In the buffer role, appendBytes writes into the byte array held in layout and uses
 * coordinate as the fill count. consumePending, offsetPosition and updateValidity treat
 * layoutFromEnd as a pending flag that they set, test and clear.
 */
package app.core;

import android.view.View;

import java.util.Arrays;

/**
 * Layout anchor state (kind 1); the other kinds reuse the same fields as a growable
 * byte buffer (kind 2) or as a counter with a pending flag (kind 0).
 */
public final class AnchorInfo {
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public final int kind;
    public int position;
    /**
     * Holds an OrientationHelper, a byte array or an OrientationSource depending on the
     * constructor; every method casts it without checking, so calling a method meant for another
     * kind throws ClassCastException.
     */
    public Object layout;

    /**
     * After reset(), position is -1 and coordinate is Integer.MIN_VALUE until an anchor is
     * assigned.
     */
    public AnchorInfo() {
        this.kind = 1;
        reset();
    }

    /**
     * coordinate starts at 0, so the first append writes from index 0 of the 131-byte array.
     */
    public AnchorInfo(int position) {
        this.kind = 2;
        this.position = position;
        byte[] buffer = new byte[131];
        this.layout = buffer;
        buffer[2] = 1;
    }

    public AnchorInfo(OrientationSource source) {
        this.kind = 0;
        this.layout = source;
    }

    /**
     * Copies data[start, end) to offset coordinate and advances coordinate by the length; does
     * nothing unless layoutFromEnd is set.
     */
    public void appendBytes(byte[] data, int start, int end) {
        if (!this.layoutFromEnd) {
            return;
        }

        int length = end - start;
        byte[] buffer = (byte[]) this.layout;
        int capacity = buffer.length;
        int required = this.coordinate + length;
        // Grows to twice the needed size: with coordinate 120 and 20 new bytes, 140 exceeds 131
        // and the array is copied to 280 bytes.
        if (capacity < required) {
            buffer = Arrays.copyOf(buffer, required * 2);
            this.layout = buffer;
        }

        System.arraycopy(data, start, buffer, this.coordinate, length);
        this.coordinate += length;
    }

    /**
     * Anchors to the padded end when laying out from the end, else to the padded start.
     */
    public void resolveCoordinate() {
        boolean fromEnd = this.layoutFromEnd;
        OrientationHelper helper = (OrientationHelper) this.layout;
        int coordinate;
        if (fromEnd) {
            coordinate = helper.getEndAfterPadding();
        } else {
            coordinate = helper.getStartAfterPadding();
        }

        this.coordinate = coordinate;
    }

    /**
     * spaceChange is the helper's total space minus its saved offset, or 0 while offset is still
     * Integer.MIN_VALUE. A non-negative value takes the child's edge directly; a negative one
     * keeps the child's earlier margin and then pulls the coordinate back so the child stays
     * inside the padded area.
     */
    public void assignFromView(View view, int position) {
        OrientationHelper helper = (OrientationHelper) this.layout;
        int spaceChange;
        if (Integer.MIN_VALUE == helper.offset) {
            spaceChange = 0;
        } else {
            spaceChange = helper.getTotalSpace() - helper.offset;
        }

        if (spaceChange >= 0) {
            boolean fromEnd = this.layoutFromEnd;
            OrientationHelper current = (OrientationHelper) this.layout;
            if (fromEnd) {
                int decoratedEnd = current.getDecoratedEnd(view);
                int delta;
                if (Integer.MIN_VALUE == ((OrientationHelper) this.layout).offset) {
                    delta = 0;
                } else {
                    OrientationHelper latest = (OrientationHelper) this.layout;
                    delta = latest.getTotalSpace() - latest.offset;
                }

                this.coordinate = delta + decoratedEnd;
            } else {
                this.coordinate = current.getDecoratedStart(view);
            }

            this.position = position;
        } else {
            this.position = position;
            boolean fromEnd = this.layoutFromEnd;
            OrientationHelper current = (OrientationHelper) this.layout;
            if (fromEnd) {
                // previousEndMargin is the gap between the child's end and the padded end before
                // the space change; coordinate keeps that same gap from the current padded end.
                int previousEndMargin = current.getEndAfterPadding() - spaceChange - ((OrientationHelper) this.layout).getDecoratedEnd(view);
                this.coordinate = ((OrientationHelper) this.layout).getEndAfterPadding() - previousEndMargin;
                // If the child would then start before the padded start, coordinate moves forward
                // by that overflow, capped at previousEndMargin.
                if (previousEndMargin > 0) {
                    int childSize = ((OrientationHelper) this.layout).getDecoratedMeasurement(view);
                    int estimatedStart = this.coordinate - childSize;
                    int startPadding = ((OrientationHelper) this.layout).getStartAfterPadding();
                    int startMargin = estimatedStart - (Math.min(((OrientationHelper) this.layout).getDecoratedStart(view) - startPadding, 0) + startPadding);
                    if (startMargin < 0) {
                        this.coordinate += Math.min(previousEndMargin, -startMargin);
                    }
                }
            } else {
                int childStart = current.getDecoratedStart(view);
                int startMargin = childStart - ((OrientationHelper) this.layout).getStartAfterPadding();
                this.coordinate = childStart;
                // Example: childStart 50, startPadding 10, size 100, endAfterPadding 140,
                // spaceChange -5 and decoratedEnd 150 give startMargin 40, previousEndMargin -5
                // and endMargin -5, so coordinate moves back by min(40, 5) to 45.
                if (startMargin > 0) {
                    int estimatedEnd = ((OrientationHelper) this.layout).getDecoratedMeasurement(view) + childStart;
                    int previousEndMargin = ((OrientationHelper) this.layout).getEndAfterPadding() - spaceChange - ((OrientationHelper) this.layout).getDecoratedEnd(view);
                    int endMargin = ((OrientationHelper) this.layout).getEndAfterPadding() - Math.min(0, previousEndMargin) - estimatedEnd;
                    if (endMargin < 0) {
                        this.coordinate -= Math.min(startMargin, -endMargin);
                    }
                }
            }
        }

    }

    /**
     * Only while the flag is set: subtracts amount, clears the flag, marks valid and returns true;
     * otherwise changes nothing and returns false.
     */
    public boolean consumePending(int amount) {
        if (!this.layoutFromEnd) {
            return false;
        } else {
            this.coordinate -= amount;
            this.layoutFromEnd = false;
            this.valid = true;
            return true;
        }
    }

    /**
     * Any positive amount sets layoutFromEnd; zero or negative amounts still move position but
     * never clear the flag.
     */
    public void offsetPosition(int amount) {
        boolean positive;
        if (amount > 0) {
            positive = true;
        } else {
            positive = false;
        }

        this.layoutFromEnd |= positive;
        this.position += amount;
    }

    /**
     * Kinds 0 and 2 clear only the flags; kind 1 also restores the unset position and coordinate.
     */
    public void reset() {
        switch (this.kind) {
            case 0:
            default:
                this.layoutFromEnd = false;
                this.valid = false;
                break;
            case 1:
                this.position = -1;
                this.coordinate = Integer.MIN_VALUE;
                this.layoutFromEnd = false;
                this.valid = false;
                break;
            case 2:
                this.layoutFromEnd = false;
                this.valid = false;
                break;
        }
    }

    /**
     * checkState receives true only when layoutFromEnd is clear, so this must run before the flag
     * is set again. The flag is then set only when value equals position, and only then are
     * coordinate and valid overwritten.
     */
    public void updateValidity(int value) {
        boolean fromEnd = this.layoutFromEnd;
        boolean state;
        if (!fromEnd) {
            state = true;
        } else {
            state = false;
        }

        Checks.checkState(state);
        if (value == this.position) {
            state = true;
        } else {
            state = false;
        }

        this.layoutFromEnd = state;
        if (state) {
            this.coordinate = 3;
            this.valid = false;
        }

    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder builder = (new StringBuilder("AnchorInfo{mPosition=")).append(this.position);
                builder.append(", mCoordinate=");
                builder.append(this.coordinate);
                builder.append(", mLayoutFromEnd=");
                builder.append(this.layoutFromEnd);
                builder.append(", mValid=");
                return ChannelUtil.finishBuilder(builder, this.valid, '}');
            default:
                return super.toString();
        }
    }
}

/*
 * Holds one pointer sample as an immutable value: identity, timing, positions, press state,
 * pressure, type, hover flag, historical samples, scroll delta and gesture values. equals compares
 * all thirteen fields, and hashCode folds in the same thirteen in declaration order. toString
 * renders the id, the type and the long position fields through helper formatters rather than as
 * raw numbers.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.Offset;

public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    /**
     * The position, delta and offset fields are longs that toString passes to
     * OffsetUtils.formatOffset, while equals and hashCode use them as whole values.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        super();
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    final public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData data = (PointerInputEventData) other;
        // Floats go through Float.compare, so two NaN pressures count as equal while 0.0f and
        // -0.0f do not. uptime, the int and the booleans use ==, and the other longs use
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, data.id) && this.uptime == data.uptime
                && Intrinsics.areEqual(this.positionOnScreen, data.positionOnScreen)
                && Intrinsics.areEqual(this.position, data.position) && this.down == data.down
                && Float.compare(this.pressure, data.pressure) == 0 && this.type == data.type
                && this.activeHover == data.activeHover && this.historical.equals(data.historical)
                && Intrinsics.areEqual(this.scrollDelta, data.scrollDelta)
                && Float.compare(this.scaleGestureFactor, data.scaleGestureFactor) == 0
                && Intrinsics.areEqual(this.panGestureOffset, data.panGestureOffset)
                && Intrinsics.areEqual(this.originalEventPosition, data.originalEventPosition);
    }

    @Override
    final public int hashCode() {
        // The hash starts from the id's Long hash times 31 and chains the remaining fields in
        // declaration order. A field added to equals must also be added here so that equal objects
        // keep equal hashes.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(this.id) * 31, this.uptime, 31), this.positionOnScreen, 31), this.position, 31), 31, this.down);
        result = StringBuilderUtils.hashFloat(this.pressure, result, 31);
        result = HashUtils.combine(IntHashUtils.mixInt(this.type, result, 31), 31, this.activeHover);
        // historical contributes its List hashCode, which is added to the running result before
        // the multiply by 31.
        result = HashUtils.combine((this.historical.hashCode() + result) * 31, this.scrollDelta, 31);
        result = HashUtils.combine(StringBuilderUtils.hashFloat(this.scaleGestureFactor, result, 31), this.panGestureOffset, 31);
        // The last field is added without a further multiply by 31.
        return Long.hashCode(this.originalEventPosition) + result;
    }

    @Override
    final public String toString() {
        // The formatted strings are computed first and then appended in field order, while raw
        // fields such as uptime, pressure and historical are appended as they are.
        final String s = PointerIdUtils.toDisplayString(this.id);
        final String positionOnScreen = OffsetUtils.formatOffset(this.positionOnScreen);
        final String position = OffsetUtils.formatOffset(this.position);
        final String type = PointerTypeUtils.describe(this.type);
        final String scrollDelta = OffsetUtils.formatOffset(this.scrollDelta);
        final String panGestureOffset = OffsetUtils.formatOffset(this.panGestureOffset);
        final String originalEventPosition = OffsetUtils.formatOffset(this.originalEventPosition);
        final StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        sb.append(s);
        sb.append(", uptime=");
        sb.append(this.uptime);
        sb.append(", positionOnScreen=");
        sb.append(positionOnScreen);
        sb.append(", position=");
        sb.append(position);
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        sb.append(type);
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append(scrollDelta);
        sb.append(", scaleGestureFactor=");
        sb.append(this.scaleGestureFactor);
        sb.append(", panGestureOffset=");
        sb.append(panGestureOffset);
        sb.append(", originalEventPosition=");
        sb.append(originalEventPosition);
        sb.append(")");
        return sb.toString();
    }
}

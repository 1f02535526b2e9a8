package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public abstract class Placeable {
  public long position = 0;

  public long measuredSize = SearchDefaults.DEFAULT_DURATION;
  public long placementOffset = 0;

  /** Width clamped to the bounds in {@link #measuredSize}; updated by {@link #recomputeSize()}. */
  public int measuredWidth;

  /** Height clamped to the bounds in {@link #measuredSize}; updated by {@link #recomputeSize()}. */
  public int measuredHeight;

  public final void setMeasuredSize(long j) {
    if (!SizeUtils.sizesEqual(this.measuredSize, j)) {
      this.measuredSize = j;
      recomputeSize();
    }
  }

  public abstract void placeAt(long j, float f, Function1 function1);

  /** Parent data associated with this placeable; none by default. */
  public Object getParentData() {
    return null;
  }

  /** Upper 32 bits of the packed {@link #position}. */
  public int getX() {
    return (int) (position >> 32);
  }

  /** Lower 32 bits of the packed {@link #position}. */
  public int getY() {
    return (int) (position & 0xFFFFFFFF);
  }

  public void place(long j, float f, PlacementScope scope) {
    placeAt(j, f, null);
  }

  /**
   * Clamps the packed width and height of {@link #position} to the bounds in {@link #measuredSize}
   * and stores half of each clamped difference, packed, as the placement offset.
   */
  public final void recomputeSize() {
    int i;
    this.measuredWidth = RangesKt.coerceIn((int) (position >> 32), SizeUtils.minWidth(measuredSize), SizeUtils.maxWidth(measuredSize));
    this.measuredHeight =
        i = RangesKt.coerceIn((int) (position & 0xFFFFFFFFL), SizeUtils.minHeight(measuredSize), SizeUtils.maxHeight(measuredSize));
    int width = this.measuredWidth;
    long timestamp = position;
    this.placementOffset =
        ((long) ((width - ((int) (timestamp >> 32))) / 2) << 32)
            | (0xFFFFFFFFL & ((i - ((int) (timestamp & 0xFFFFFFFFL))) / 2));
  }

  public final void setPosition(long j) {
    if (!Intrinsics.areEqual(this.position, j)) {
      this.position = j;
      recomputeSize();
    }
  }

  public abstract int getIntrinsicHeight(AlignmentLine v);
}

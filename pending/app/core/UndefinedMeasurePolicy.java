/*
 * A layout exception that also acts as a measure policy selected by mode. Mode 0 measures the
 * children and sizes the layout from them within the constraints, placing them with
 * Alignment.DEFAULT. Any other mode throws IllegalStateException. INSTANCE uses mode 0 together
 * with the intrinsics message.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

public final class UndefinedMeasurePolicy extends LayoutException {
  public static final UndefinedMeasurePolicy INSTANCE = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", 0);
  public final int mode;

  public UndefinedMeasurePolicy(String message, int mode) {
    super(message);
    this.mode = mode;
  }

  @Override
  public final ContentProvider measure_3p2s80s(MeasureScope measureScope, List list, long j) {
    ContentProvider layout;
    switch (this.mode) {
      case 0:
        int size = list.size();
        Alignment alignment2 = Alignment.DEFAULT;
        // With no children, the layout takes the minimum width and height the constraints allow.
        if (size == 0) {
          return measureScope.layout(
              SizeUtils.minWidth(j),
              SizeUtils.minHeight(j),
              alignment2,
              new EmptyPlaceBlock(7));
        }
        if (size != 1) {
          // Size the layout to the largest measured child
          ArrayList arrayList = new ArrayList(list.size());
          int size2 = list.size();
          int i = 0;
          int i2 = 0;
          // Width and height maxima are taken separately. Example: children measuring 100×20 and
          // 40×80 give 100×80 before clamping to the constraints.
          for (int i3 = 0; i3 < size2; i3++) {
            Placeable result = ((Measurable) list.get(i3)).measure(j);
            i2 = Math.max(result.measuredWidth, i2);
            i = Math.max(result.measuredHeight, i);
            arrayList.add(result);
          }
          layout =
              measureScope.layout(
                  Constraints.constrainWidth(i2, j),
                  Constraints.constrainHeight(i, j),
                  alignment2,
                  new PlaceChildrenBlock(7, arrayList));
          return layout;
        }
        // A single child skips the list and the maximum loop; the layout takes that child's size,
        // clamped to the constraints.
        Placeable result2 = ((Measurable) list.get(0)).measure(j);
        layout =
            measureScope.layout(
                Constraints.constrainWidth(result2.measuredWidth, j),
                Constraints.constrainHeight(result2.measuredHeight, j),
                alignment2,
                new PlaceBlock(result2, 11));
        break;

      default:
        throw new IllegalStateException("Undefined measure and it is required");
    }
    return layout;
  }
}

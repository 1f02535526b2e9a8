// Stands in for Compose foundation's internal LazyLayoutMeasuredItem (the measured item that the lazy layouts' item
// animator reads), as the LazyMeasuredItem copy implements it.
package app.core;

import java.util.List;

public interface LazyItem {
    int getIndex();

    Object getKey();

    int getLane();

    int getLastLine();

    int getMainAxisSpan();

    int getInitialSize();

    int getCurrentSize();

    int getMainAxisSpacing();

    long getItemSpan();

    List getPlaceables();

    long getPlacementOffset(int index);

    void cancel();

    void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);
}

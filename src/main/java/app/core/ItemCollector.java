/*
 * Callback that produces a list of items from a Density and two ints.
 */
package app.core;

import java.util.ArrayList;
import androidx.compose.ui.unit.Density;

public interface ItemCollector {
    ArrayList collectItems(final Density p0, final int p1, final int p2);
}

package app.core;

import java.util.ArrayList;

public interface ItemCollector {
    /**
     * Returns a mutable ArrayList rather than a read-only List.
     */
    ArrayList collectItems(final ScrollDensity p0, final int p1, final int p2);
}

// Stands in for the Cast SDK's styleable arrays (the Cast SDK is served; no device here): the expanded
// controller's array is read only at index 13, its live indicator colour.
package app.core;

import tv.iptvtitan.app.R;

public final class CastStyleables {
    public static final int[] EXPANDED_CONTROLLER = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, R.attr.castLiveIndicatorColor};

    private CastStyleables() {
    }
}

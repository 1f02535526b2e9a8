package app.core;

import app.core.hi2;

public abstract class SharedDefaults {
    /**
     * Built once in the static initializer and shared by every user.
     */
    public static final hi2 defaultHandler;

    static {
        HandlerFactory h = new HandlerFactory(0);
        defaultHandler = new hi2(1, h);
    }

    /** The window bounds below API 28 (androidx.window's legacy helper): the decor view's visible frame. */
    public static final BoundsCalculator LEGACY_BOUNDS_CALCULATOR = Api28BoundsCalculator.INSTANCE;
}

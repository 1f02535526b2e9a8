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
}

// Stands in for the Cast SDK's analytics logger (the Cast SDK is served; no cast device here): it sends nothing and
// records the events it is given.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class CastAnalytics {
    public static final List<CastEventType> logged = new ArrayList<>();

    private CastAnalytics() {
    }

    public static void log(CastEventType event) {
        logged.add(event);
    }
}

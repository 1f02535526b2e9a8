// Stands in for navigation's NavDestination as the decompiled deep-link match uses it: the destination's
// arguments by name (EntryValue each).
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class BundleSpec {
    private final Map<String, EntryValue> matchers = new LinkedHashMap<>();

    public final Map<String, EntryValue> getMatchers() {
        return matchers;
    }
}

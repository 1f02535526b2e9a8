// Stands in for the Google Cast SDK's shrunk feature-usage counter: records which features were used, sends nothing.
package app.core;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stands in for the Cast SDK's shrunk feature-usage counter (its analytics reach Google's servers,
 * which this build never calls): it only records which features were used.
 */
public final class FeatureUsage {
    public static final Set<FeatureId> used = EnumSet.noneOf(FeatureId.class);

    private FeatureUsage() {
    }

    public static synchronized void record(FeatureId feature) {
        used.add(feature);
    }
}

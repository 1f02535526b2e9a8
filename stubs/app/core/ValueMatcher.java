// Stands in for navigation's NavType as the decompiled deep-link match (BundleOrdering) uses it: reads the value
// of a key from a bundle, and compares two such values (equal values match, as NavType.valueEquals does).
package app.core;

import android.os.Bundle;
import java.util.Objects;

public interface ValueMatcher {
    Object extract(String key, Bundle bundle);

    default boolean matches(Object value, Object other) {
        return Objects.equals(value, other);
    }
}

// Stands in for a shrunk bag of Kotlin collection helpers; here listOf(element).
package app.core;

import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List I(Object element) {
        return Collections.singletonList(element);
    }
}

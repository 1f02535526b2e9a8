// Stands in for guava's RegularImmutableList under the name the Extractor copy reads its empty list by.
package app.core;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class StaticLists {
    public static final List<Object> EMPTY = ImmutableList.of();

    private StaticLists() {
    }
}

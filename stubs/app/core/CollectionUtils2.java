// Stands in for shrunk kotlin.collections helpers (CollectionsKt): a1 = toSet (keeps first
// occurrences, in order), W0 = toList, copyOf = toList, mergeLists = plus.
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static Set a1(Iterable items) {
        Set set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static List W0(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static List copyOf(Collection items) {
        return new ArrayList(items);
    }

    public static List mergeLists(Collection first, Iterable second) {
        List list = new ArrayList(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }
}

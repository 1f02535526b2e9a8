/*
 * Comparator whose kind picks one of several orderings: RankedItem rank, Scope URI, mixed
 * primitive values, map entries by key, or Long values. SCOPE_ORDER and LONG_ORDER are shared
 * instances for kinds 1 and 6. Kind 6 and any unlisted kind fall to the Long comparison.
 */
package app.core;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import kotlin.comparisons.ComparisonsKt;

public final class OrderingComparator implements Comparator {
    public static final OrderingComparator SCOPE_ORDER = new OrderingComparator(1);
    public static final OrderingComparator LONG_ORDER = new OrderingComparator(6);
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result;
        switch (this.kind) {
            case 0:
                // compareValues sorts a null rank before any non-null one.
                result = ComparisonsKt.compareValues(((RankedItem) first).rank, ((RankedItem) second).rank);
                return result;
            case 1:
                result = ((Scope) first).getScopeUri().compareTo(((Scope) second).getScopeUri());
                return result;
            case 2:
                return ((Scope) first).getScopeUri().compareTo(((Scope) second).getScopeUri());
            case 3: {
                int firstKind = FipsMode.kindOf(first);
                int secondKind = FipsMode.kindOf(second);
                // Values of different kinds are ordered by compareKinds alone. Within a kind,
                // Boolean puts false before true, String and Long use natural order, and Double
                // uses Double.compareTo. An ordinal outside 0 to 3 throws a NullPointerException.
                if (firstKind == secondKind) {
                    int ordinal = AddAllHelper.ordinalOf(firstKind);
                    if (ordinal == 0) {
                        result = ((Boolean) first).compareTo((Boolean) second);
                    } else if (ordinal == 1) {
                        result = ((String) first).compareTo((String) second);
                    } else if (ordinal == 2) {
                        result = ((Long) first).compareTo((Long) second);
                    } else if (ordinal == 3) {
                        result = ((Double) first).compareTo((Double) second);
                    } else {
                        throw null;
                    }
                } else {
                    result = ComposeStrings.compareKinds(firstKind, secondKind);
                }
                return result;
            }
            case 4:
                return ((String) ((Map.Entry) first).getKey()).compareTo((String) ((Map.Entry) second).getKey());
            case 5: {
                Map.Entry mapEntry = (Map.Entry) first;
                Map.Entry mapEntry2 = (Map.Entry) second;
                // Both entries must be non-null, and their keys must be Comparable or a
                // ClassCastException follows.
                Objects.requireNonNull(mapEntry);
                Objects.requireNonNull(mapEntry2);
                result = ((Comparable) mapEntry.getKey()).compareTo((Comparable) mapEntry2.getKey());
                return result;
            }
            default:
                // Example: 3 and 10 compare negative. Unboxing with longValue makes a null element
                // throw.
                return Long.compare(((Long) first).longValue(), ((Long) second).longValue());
        }
    }
}

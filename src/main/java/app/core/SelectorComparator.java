/*
 * Comparator that orders two items by a value taken from each with the selector. It uses
 * compareValues, so a null value sorts before any non-null value. Orders 0 to 3 compare ascending.
 * Any other order compares Boolean values in reverse, so true sorts before false.
 */
package app.core;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator {
    public final int order;

    public final Function1 selector;

    public SelectorComparator(int i, Function1 function1) {
        this.order = i;
        this.selector = function1;
    }

    @Override
    public final int compare(Object t, Object t2) {
        int i = this.order;
        Function1 function1 = this.selector;
        switch (i) {
            case 3:
                return ComparisonsKt.compareValues((Comparable) function1.invoke(t), (Comparable) function1.invoke(t2));
            // Order 0 casts both items to DownloadEntity, so an item of any other type throws
            // ClassCastException.
            case 0:
                return ComparisonsKt.compareValues(
                        (Comparable) function1.invoke( (DownloadEntity) t),
                        (Comparable) function1.invoke( (DownloadEntity) t2));
            case 2:
                return ComparisonsKt.compareValues((Comparable) function1.invoke(t), (Comparable) function1.invoke(t2));
            case 1:
                return ComparisonsKt.compareValues((Comparable) function1.invoke(t), (Comparable) function1.invoke(t2));
            // Example: if t selects true and t2 selects false, compareValues(false, true) is
            // negative, so t sorts first. Items must be TmdbPersonCreditItem.
            default:
                // Reversed order: the second item's value is compared first
                return ComparisonsKt.compareValues(
                        (Boolean) function1.invoke( (TmdbPersonCreditItem) t2),
                        (Boolean) function1.invoke( (TmdbPersonCreditItem) t));
        }
    }
}

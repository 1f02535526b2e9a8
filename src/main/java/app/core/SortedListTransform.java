/*
 * Sorts a list of catalogue items as a suspend block taking a current list, a source list, a
 * SortOrder and a continuation. invoke copies the first three into a fresh instance with the same
 * caseIndex and runs invokeSuspend on it at once. When the current list is empty, it is rebuilt
 * from the source: case 0 wraps each Movie as an EpisodeItem, and any other case wraps each Series
 * as a SeriesItem, each with a cleaned title. The chosen comparator, wrapped in WrappedComparator,
 * produces a new sorted list; without a comparator the list comes back in its existing order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SortedListTransform extends SuspendBlock implements Function4 {
    public List currentItems;
    public List sourceItems;
    public SortOrder sortOrder;
    public final int caseIndex;

    public SortedListTransform(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        List list2 = (List) obj2;
        SortOrder itemMapper2 = (SortOrder) obj3;
        Continuation continuation = (Continuation) obj4;
        switch (this.caseIndex) {
            case 0: {
                // A new instance per call holds that call's inputs, so the same
                // SortedListTransform can be invoked again without sharing state between runs.
                SortedListTransform transform = new SortedListTransform(4, continuation, 0);
                transform.currentItems = list;
                transform.sourceItems = list2;
                transform.sortOrder = itemMapper2;
                return transform.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                SortedListTransform transform = new SortedListTransform(4, continuation, 1);
                transform.currentItems = list;
                transform.sourceItems = list2;
                transform.sortOrder = itemMapper2;
                return transform.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Comparator comparator = null;
        switch (this.caseIndex) {
            case 0: {
                List list = this.currentItems;
                Iterable list2 = this.sourceItems;
                SortOrder itemMapper2 = this.sortOrder;
                // AndroidUtils.throwIfFailure receives the resume value before any list work
                // starts.
                AndroidUtils.throwIfFailure(obj);
                // An empty current list is rebuilt from the source, with each name passed through
                // QualityParser.cleanTitle. The ArrayList is sized to the source's size when it is
                // a collection, and to 10 otherwise.
                if (list.isEmpty()) {
                    ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    list = list3;
                    for (Movie movie : (Iterable<Movie>) list2) {
                        list3.add(new EpisodeItem(movie, null, QualityParser.cleanTitle(movie.getNameOrUnknown()), null));
                    }
                }
                // Each listed SortOrder picks its own comparator; any other order leaves
                // comparator null, and the list is returned in its existing order.
                switch (itemMapper2) {
                    case NAME_ASC:
                        comparator = new SortComparator(26);
                        break;
                    case NAME_DESC:
                        comparator = new ComparatorFactory(0);
                        break;
                    case RATING_DESC:
                        comparator = new ElementComparator(new ElementComparator(new SortComparator(27), 19), 20);
                        break;
                    case RATING_ASC:
                        comparator = new ElementComparator(new ElementComparator(new SortComparator(28), 18), 21);
                        break;
                    case DATE_DESC:
                        comparator = new ComparatorFactory(1);
                        break;
                    case DATE_ASC:
                        comparator = new SortComparator(29);
                        break;
                    default:
                        break;
                }
                // sortedWith returns a new list, so the input list is not reordered.
                return comparator != null ? CollectionsKt.sortedWith(list, new WrappedComparator(comparator, 1)) : list;
            }
            default: {
                List list = this.currentItems;
                Iterable list2 = this.sourceItems;
                SortOrder itemMapper2 = this.sortOrder;
                AndroidUtils.throwIfFailure(obj);
                // The series case rebuilds an empty current list in the same way, turning each
                // Series into a SeriesItem.
                if (list.isEmpty()) {
                    ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    list = list3;
                    for (Series series : (Iterable<Series>) list2) {
                        list3.add(new SeriesItem(series, null, QualityParser.cleanTitle(series.getNameOrUnknown()), null));
                    }
                }
                // The series case takes its comparator from FontProvider.comparatorFor instead of
                // a local switch; a null result returns the list as built.
                Comparator comparatorFor = FontProvider.comparatorFor(itemMapper2);
                return comparatorFor != null ? CollectionsKt.sortedWith(list, new WrappedComparator(comparatorFor, 5)) : list;
            }
        }
    }
}

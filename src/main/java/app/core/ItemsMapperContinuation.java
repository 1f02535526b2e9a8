/*
 * Builds sectioned lists of movies (kind 0) or series (other kinds). Each section info in source
 * is paired with the group at the same index in items, optionally reordered when isPlaceholder is
 * true, mapped through FontProvider with scope, and wrapped as entries with cleaned titles. invoke
 * copies the list, flag and SortOrder into a fresh instance of the same kind and runs
 * invokeSuspend on it at once. The result holds one ObjectPair per section in source order, and
 * factory must be a CatalogFilter for kind 0 and a SeriesViewModel otherwise.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function4;

public final class ItemsMapperContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public List items;
    public final List source;
    public final ViewModel factory;
    public boolean isPlaceholder;
    public SortOrder scope;

    public ItemsMapperContinuation(int kind, List source, Continuation continuation, ViewModel factory) {
        super(4, continuation);
        this.kind = kind;
        this.source = source;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object listArg, Object placeholderArg, Object mapperArg, Object continuationArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewModel factory = this.factory;
        List source = this.source;
        List list = (List) listArg;
        boolean booleanValue = (Boolean) placeholderArg;
        SortOrder mapper = (SortOrder) mapperArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            default:
                // If factory does not match the kind, this cast throws ClassCastException before
                // any mapping runs.
                ItemsMapperContinuation cont = new ItemsMapperContinuation(1, source, continuation, (SeriesViewModel) factory);
                cont.items = list;
                cont.isPlaceholder = booleanValue;
                cont.scope = mapper;
                return cont.invokeSuspend(unit);
            case 0:
                cont = new ItemsMapperContinuation(0, source, continuation, (CatalogFilter) factory);
                cont.items = list;
                cont.isPlaceholder = booleanValue;
                cont.scope = mapper;
                return cont.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int kind = this.kind;
        List emptyList = bm2.a;
        ViewModel factory = this.factory;
        Iterable source = this.source;

        switch (kind) {
            case 0:
                List items = this.items;
                boolean isPlaceholder = this.isPlaceholder;
                SortOrder scope = this.scope;
                AndroidUtils.throwIfFailure(o);
                CatalogFilter catalog = (CatalogFilter) factory;
                // collectionSizeOrDefault gives source's size when it is a Collection and 10
                // otherwise. It only sets the initial capacity.
                int capacity = CollectionsKt.collectionSizeOrDefault(source, 10);
                ArrayList list = new ArrayList(capacity);
                int i = 0;
                for (Object element : source) {
                    int next = i + 1;
                    // i turns negative only after Integer.MAX_VALUE elements. throwIndexOverflow
                    // then throws, so throw null is never reached.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PlaylistSectionInfo info = (PlaylistSectionInfo) element;
                    // A section without a matching group gets bm2.a; for example, three sections
                    // and two groups give the third section bm2.a.
                    List group = (List) (i >= 0 && i < items.size() ? items.get(i) : emptyList);
                    if (isPlaceholder) group = FlowController.sortByNumber(group);
                    List mapped = FontProvider.mapMovies(group, scope);
                    int size = mapped.size();
                    // The copied section carries mapped.size() as its count, so the count reflects
                    // the group after sorting and mapping.
                    info = PlaylistSectionInfo.copy(info, false, new Integer(size), 39);
                    int innerCapacity = CollectionsKt.collectionSizeOrDefault(mapped, 10);
                    ArrayList entries = new ArrayList(innerCapacity);
                    for (Movie movie : (List<Movie>) mapped) {
                        QualityParser parser = QualityParser.INSTANCE;
                        String title = movie.getNameOrUnknown();
                        parser.getClass();
                        String quality = QualityParser.cleanTitle(title);
                        // Each entry holds the movie and the title QualityParser cleaned from
                        // getNameOrUnknown(), with the other two arguments null.
                        entries.add(new EpisodeItem(movie, null, quality, null));
                    }
                    list.add(new ObjectPair(info, entries));
                    i = next;
                }
                return list;
            default:
                items = this.items;
                isPlaceholder = this.isPlaceholder;
                scope = this.scope;
                AndroidUtils.throwIfFailure(o);
                SeriesViewModel seriesViewModel = (SeriesViewModel) factory;
                capacity = CollectionsKt.collectionSizeOrDefault(source, 10);
                list = new ArrayList(capacity);
                i = 0;
                for (Object element : source) {
                    int next = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PlaylistSectionInfo info = (PlaylistSectionInfo) element;
                    List group = (List) (i >= 0 && i < items.size() ? items.get(i) : emptyList);
                    // The series branch reorders by grouping episodes by season instead of sorting
                    // by number. Otherwise it follows the same steps, building SeriesItem entries.
                    if (isPlaceholder) group = MediaRepository.Companion.groupEpisodesBySeason(group);
                    List mapped = FontProvider.mapSeries(group, scope);
                    int size = mapped.size();
                    info = PlaylistSectionInfo.copy(info, false, new Integer(size), 39);
                    int innerCapacity = CollectionsKt.collectionSizeOrDefault(mapped, 10);
                    ArrayList entries = new ArrayList(innerCapacity);
                    for (Series series : (List<Series>) mapped) {
                        QualityParser parser = QualityParser.INSTANCE;
                        String title = series.getNameOrUnknown();
                        parser.getClass();
                        String quality = QualityParser.cleanTitle(title);
                        entries.add(new SeriesItem(series, null, quality, null));
                    }
                    list.add(new ObjectPair(info, entries));
                    i = next;
                }
                return list;
        }
    }
}

/*
 * A four-variant suspend lambda that turns a list, a flag and a SortOrder into display entries for
 * CatalogFilter. invoke makes a fresh instance of the same variant, loads the three arguments into
 * its fields and runs invokeSuspend at once. No branch suspends, so the mapped result is returned
 * from that first call. Variants 0, 1 and 3 group by language with a ListSorter in modes 0, 1 and
 * 2; variant 2 builds EpisodeItem entries instead.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class SuspendItemsMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int index;
    /**
     * Set by invoke just before invokeSuspend runs; these mutable fields carry the arguments into
     * that run.
     */
    public List items;
    public boolean flag;
    public SortOrder state;
    public final CatalogFilter owner;

    public SuspendItemsMapper(int index, Continuation continuation, CatalogFilter owner) {
        // The arity of 4 counts the three arguments plus the continuation.
        super(4, continuation);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object itemsArg, Object flagArg, Object mapperArg, Object continuationArg) {
        int index = this.index;
        CatalogFilter catalogFilter = this.owner;
        List list = (List) itemsArg;
        boolean flag = ((Boolean) flagArg).booleanValue();
        SortOrder itemMapper = (SortOrder) mapperArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (index) {
            case 0: {
                SuspendItemsMapper mapper = new SuspendItemsMapper(0, continuation, catalogFilter);
                mapper.items = list;
                mapper.flag = flag;
                mapper.state = itemMapper;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                SuspendItemsMapper mapper = new SuspendItemsMapper(1, continuation, catalogFilter);
                mapper.items = list;
                mapper.flag = flag;
                mapper.state = itemMapper;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                SuspendItemsMapper mapper = new SuspendItemsMapper(2, continuation, catalogFilter);
                mapper.items = list;
                mapper.flag = flag;
                mapper.state = itemMapper;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
            // Any index other than 0, 1 or 2 produces a variant-3 mapper, so invokeSuspend only
            // ever sees 0 to 3.
            default: {
                SuspendItemsMapper mapper = new SuspendItemsMapper(3, continuation, catalogFilter);
                mapper.items = list;
                mapper.flag = flag;
                mapper.state = itemMapper;
                return mapper.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.index) {
            case 0: {
                List list = this.items;
                boolean flag = this.flag;
                SortOrder itemMapper = this.state;
                AndroidUtils.throwIfFailure(result);
                return CatalogFilter.groupByLanguage(list, flag, new ListSorter(itemMapper, 0));
            }
            case 1: {
                List list = this.items;
                boolean flag = this.flag;
                SortOrder itemMapper = this.state;
                AndroidUtils.throwIfFailure(result);
                return CatalogFilter.groupByLanguage(list, flag, new ListSorter(itemMapper, 1));
            }
            case 2: {
                List list = this.items;
                boolean flag = this.flag;
                SortOrder itemMapper = this.state;
                AndroidUtils.throwIfFailure(result);
                // With the flag set, the list is first sorted by number and then handed to
                // mapMovies with the SortOrder. Without the flag, mapMovies gets the list as
                // given.
                if (flag) {
                    this.owner.repository.getClass();
                    list = FlowController.sortByNumber(list);
                }
                Iterable sorted = FontProvider.mapMovies(list, itemMapper);
                ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (Movie movie : (Iterable<Movie>) sorted) {
                    String name = movie.getNameOrUnknown();
                    QualityParser.INSTANCE.getClass();
                    // Each Movie becomes an EpisodeItem holding the movie and its name from
                    // getNameOrUnknown, passed through QualityParser.cleanTitle, with the second
                    // and fourth slots null.
                    entries.add(new EpisodeItem(movie, null, QualityParser.cleanTitle(name), null));
                }
                return entries;
            }
            default: {
                List list = this.items;
                boolean flag = this.flag;
                SortOrder itemMapper = this.state;
                AndroidUtils.throwIfFailure(result);
                // The default variant, index 3, uses ListSorter mode 2. Modes are offset from
                // indices here because index 2 is the EpisodeItem path.
                return CatalogFilter.groupByLanguage(list, flag, new ListSorter(itemMapper, 2));
            }
        }
    }
}

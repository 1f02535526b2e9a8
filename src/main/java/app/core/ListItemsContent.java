/*
 * Fills a lazy list scope with channel rows. On each invocation it picks the list to show and
 * registers that many items. Each item gets key and content-type callbacks over the same list,
 * plus an item content built from the captured view model, config and UI states. The states are
 * read when invoke runs, so the rows reflect their values at that moment.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

public final class ListItemsContent implements Function1 {
    /**
     * When non-null, this takes precedence over rebuilding rows from itemsState.
     */
    public final MutableState cachedItems;
    public final ConfigHolder config;
    public final MutableState cursor;
    public final MutableState filter;
    public final MutableState footers;
    public final MutableState headers;
    /**
     * When true, bm2.a is used as the list and neither item state is read.
     */
    public final MutableState isEmpty;
    public final MutableState itemsState;
    public final MutableState padding;
    public final MutableState paging;
    public final MutableState placeholder;
    public final LiveChannelViewModel scope;
    public final MutableState selection;
    public final MutableState sizing;
    public final MutableState sortOrder;
    public final boolean showLabels;
    public final MutableState spacing;

    public ListItemsContent(MutableState isEmpty, MutableState cachedItems, MutableState itemsState, LiveChannelViewModel scope, ConfigHolder config, MutableState filter, MutableState sortOrder, boolean showLabels, MutableState selection, MutableState cursor, MutableState paging, MutableState sizing, MutableState spacing, MutableState padding, MutableState headers, MutableState footers, MutableState placeholder) {
        this.isEmpty = isEmpty;
        this.cachedItems = cachedItems;
        this.itemsState = itemsState;
        this.scope = scope;
        this.config = config;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.showLabels = showLabels;
        this.selection = selection;
        this.cursor = cursor;
        this.paging = paging;
        this.sizing = sizing;
        this.spacing = spacing;
        this.padding = padding;
        this.headers = headers;
        this.footers = footers;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object receiver) {
        List list;
        LazyListScope listScope = (LazyListScope) receiver;
        listScope.getClass();
        // Order matters: isEmpty wins over cachedItems, which wins over itemsState.
        if (((Boolean) this.isEmpty.getValue()).booleanValue()) {
            list = bm2.a;
        } else {
            list = (List) this.cachedItems.getValue();
            if (list == null) {
                Iterable channels = (List) this.itemsState.getValue();
                // On the fallback path, each Channel2 from itemsState is wrapped in an Item3,
                // keeping both order and count.
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10));
                for (Channel2 channel : (Iterable<Channel2>) channels) {
                    items.add(new Item3(channel));
                }
                list = items;
            }
        }
        KeyFactory3 keyFactory = new KeyFactory3(29);
        ((LazyListIntervalContent) listScope).items(list.size(), new ItemCallback(22, keyFactory, list), new ItemKeyCallback(20, list), (kotlin.jvm.functions.Function4) new ClientConfig(new ItemContent(list, this.scope, this.config, this.filter, this.sortOrder, this.showLabels, this.selection, this.cursor, this.paging, this.sizing, this.spacing, this.padding, this.headers, this.footers, this.placeholder), true, 802480018));
        return Unit.INSTANCE;
    }
}

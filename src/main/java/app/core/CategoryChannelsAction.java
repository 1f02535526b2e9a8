/*
 * Builds lazy-list content for a category and channel browser. Each invoke reads the current view
 * mode and emits either one row per category or one row per channel. In channel mode a paging
 * footer may follow the rows. The channel rows receive every query, paging holder and the list
 * state passed in, while category rows get only the category query.
 */
package app.core;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListScope;

public final class CategoryChannelsAction implements UnaryCallback {
    public final List categories;
    public final List channels;
    public final Repository footers;
    public final MutableValue viewMode;
    public final Repository categoryQuery;
    public final Repository channelQuery;
    public final Repository searchQuery;
    public final QueryPort fetchPolicy;
    public final MutableValue channelsPage;
    public final MutableValue nextKey;
    public final MutableValue statusFlow;
    public final MutableValue refreshFlow;
    public final MutableValue hasMoreFlow;
    public final MutableValue errorFlow;
    public final LazyListState paginationFlow;

    /**
     * Only references are kept; the mutable values are read inside invoke, so each call sees their
     * current contents.
     */
    public CategoryChannelsAction(List list, List list2, Repository repository, MutableValue mutableValue, Repository repository2, Repository repository3, Repository repository4, QueryPort queryPort, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6, MutableValue mutableValue7, LazyListState channelListState) {
        this.categories = list;
        this.channels = list2;
        this.footers = repository;
        this.viewMode = mutableValue;
        this.categoryQuery = repository2;
        this.channelQuery = repository3;
        this.searchQuery = repository4;
        this.fetchPolicy = queryPort;
        this.channelsPage = mutableValue2;
        this.nextKey = mutableValue3;
        this.statusFlow = mutableValue4;
        this.refreshFlow = mutableValue5;
        this.hasMoreFlow = mutableValue6;
        this.errorFlow = mutableValue7;
        this.paginationFlow = channelListState;
    }

    @Override
    public Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // Any mode other than CATEGORIES falls through to the channel branch.
        if ((ChannelViewMode) this.viewMode.getValue() == ChannelViewMode.CATEGORIES) {
            // Count, key and content all read the same categories list, so keys stay aligned with
            // rows.
            scope.items(this.categories.size(), new ItemCallback(8, new IndexedLambda(28), this.categories), new ItemKeyCallback(5, this.categories), (kotlin.jvm.functions.Function4) new ClientConfig(new CategoryNameRowContent(this.categories, this.categoryQuery, 0), true, 802480018));
        } else {
            // The channel row content gets the channels list twice, along with all paging holders,
            // the footers repository and the list state.
            scope.items(this.channels.size(), new ItemCallback(9, new IndexedLambda(28), this.channels), new ItemKeyCallback(6, this.channels), (kotlin.jvm.functions.Function4) new ClientConfig(new ChannelRowContent(this.channels, this.channelQuery, this.searchQuery, this.channels, this.fetchPolicy, this.channelsPage, this.nextKey, this.statusFlow, this.refreshFlow, this.hasMoreFlow, this.errorFlow, this.footers, this.paginationFlow), true, 2039820996));
            // The footer is added only when all three conditions hold; for example nextKey null,
            // hasMoreFlow true and a non-empty footers repository add it, while any non-null
            // nextKey suppresses it.
            if (((List) this.nextKey.getValue()) == null && ((Boolean) this.hasMoreFlow.getValue()).booleanValue() && !this.footers.isEmpty()) {
                // The fixed key keeps the footer item's identity stable across recompositions.
                Scope2.addItem(scope, "channels_paging_footer", ComposableLambdas.pagingFooter, 2);
            }
        }
        // The builder returns Unit because its work is done through the scope.
        return kotlin.Unit.INSTANCE;
    }

}

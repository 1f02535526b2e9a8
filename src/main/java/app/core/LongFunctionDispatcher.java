/*
 * Function from an account id to the repository's category stream for one content kind, chosen by
 * selector: 0 for movies, 1 live, 2 series, and any other value replay.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class LongFunctionDispatcher implements Function1 {
    public final int selector;
    public final CategoryRepository3 source;

    public LongFunctionDispatcher(CategoryRepository3 repository, int i) {
        this.selector = i;
        this.source = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Long; a non-null value of another type throws ClassCastException.
        Long accountId = (Long) obj;
        switch (this.selector) {
            case 0:
                return this.source.observeMovieCategories(accountId);
            case 1:
                return this.source.observeLiveCategories(accountId);
            case 2:
                return this.source.observeSeriesCategories(accountId);
            default:
                return this.source.observeReplayCategories(accountId);
        }
    }
}

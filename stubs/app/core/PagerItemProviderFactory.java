// Stands in for Compose foundation's internal pager interval content and item provider (PagerLayoutIntervalContent,
// PagerLazyLayoutItemProvider; not reachable from here): the pages as a LazyLayoutItemProvider, page i composed by
// the page content (a composable lambda of the page scope and the index), keyed by the key lambda when one is given.
// Written in Java: the provider interface is sealed to Kotlin callers.
package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PagerItemProviderFactory implements Function0<LazyLayoutItemProvider> {
    private static final PagerScope SCOPE = new PagerScope() {
    };

    private final Function0 pageCount;
    private final ValueSupplier contentState;
    private final ValueSupplier keyState;

    public PagerItemProviderFactory(Function0 pageCount, ValueSupplier contentState, ValueSupplier keyState) {
        this.pageCount = pageCount;
        this.contentState = contentState;
        this.keyState = keyState;
    }

    @Override
    public LazyLayoutItemProvider invoke() {
        int count = ((Number) pageCount.invoke()).intValue();
        Function4 content = (Function4) contentState.getValue();
        Function1 key = (Function1) keyState.getValue();
        return new LazyLayoutItemProvider() {
            @Override
            public int getItemCount() {
                return count;
            }

            @Override
            public void Item(int index, Object itemKey, Composer composer, int changed) {
                content.invoke(SCOPE, index, composer, 0);
            }

            @Override
            public Object getKey(int index) {
                return key != null ? key.invoke(index) : LazyLayoutItemProvider.super.getKey(index);
            }
        };
    }
}

/*
 * Builds the contents of a lazy list from a stored list. When invoked with a LazyListScope, it
 * adds one block of items sized to that list and returns Unit. Kind 0 passes a key callback and an
 * ItemContentBuilder of items and mapper in mode 0, wrapped in a ClientConfig. Any other kind also
 * passes a content-type callback and builds its content in mode 1.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

public final class ListLoadTask implements Function1 {
    public final int kind;
    public final List items;
    public final IntValueState mapper;

    public ListLoadTask(List items, IntValueState mapper, int kind) {
        this.kind = kind;
        this.items = items;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Only 0 selects the first layout; every other kind value, negative ones included, falls
        // to default.
        switch (this.kind) {
            case 0:
                LazyListScope scope = (LazyListScope) receiver;
                // Throws NullPointerException on a null receiver before any callbacks are built.
                scope.getClass();
                int size = this.items.size();
                ItemKeyCallback itemKey = new ItemKeyCallback(10, this.items);
                ItemContentBuilder itemContent = new ItemContentBuilder(this.items, this.mapper, 0);
                ClientConfig content = new ClientConfig(itemContent, true, 802480018);
                ((LazyListIntervalContent) scope).items(size, null, itemKey, content);
                return Unit.INSTANCE;
            default:
                LazyListScope scope2 = (LazyListScope) receiver;
                scope2.getClass();
                ItemTypeSelector itemType = new ItemTypeSelector(9);
                int size2 = this.items.size();
                ItemCallback contentType = new ItemCallback(28, itemType, this.items);
                ItemKeyCallback itemKey2 = new ItemKeyCallback(26, this.items);
                ItemContentBuilder itemContent2 = new ItemContentBuilder(this.items, this.mapper, 1);
                ClientConfig content2 = new ClientConfig(itemContent2, true, 2039820996);
                ((LazyListIntervalContent) scope2).items(size2, contentType, itemKey2, content2);
                return Unit.INSTANCE;
        }
    }
}

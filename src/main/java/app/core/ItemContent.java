// The live channel list's item content (ListItemsContent): the entry at the index as LiveTab.entry draws it.
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Drawn once for each visible index of the live channel list. The lazy list supplies the item
 * scope, the index, the composer and its changed flags.
 */
public final class ItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List list;
    public final boolean showLabels;
    public final MutableState selection;
    public final MutableState cursor;

    public ItemContent(List list, LiveChannelViewModel scope, ConfigHolder config, MutableState filter, MutableState sortOrder, boolean showLabels, MutableState selection, MutableState cursor, MutableState paging, MutableState sizing, MutableState spacing, MutableState padding, MutableState headers, MutableState footers, MutableState placeholder) {
        this.list = list;
        this.showLabels = showLabels;
        this.selection = selection;
        this.cursor = cursor;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // list.get(index) throws for an index outside the list, so the item count must come from
        // this same list. LiveTab.entry always gets 0 as its changed flags, not the ones passed
        // in.
        LiveTab.entry(list.get(index), showLabels, selection, cursor, composer, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Composer callback that reruns a selectable list or grid with the arguments captured at
 * construction: the items, the selected and marked id sets, the metadata map, the click and
 * long-click callbacks, the key supplier and the row id. variant chooses the target, with 0 for
 * ComposeHelpers.selectableList and any other value for ComposeWidgets.selectableGrid. The
 * Composer passed to invoke is forwarded along with them.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentCallback implements Function2 {
    public final int variant;
    public final List $items;
    public final Set $selectedIds;
    public final Set $markedIds;
    public final Map $metadata;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;
    public final Function0 $keyOf;
    public final String $rowId;

    public ContentCallback(List list, Set set, Set set2, Map map, Function1 onItemClick,
            Function1 onItemLongClick, Function0 keyOf, String rowId, int changed, int variant) {
        this.variant = variant;
        this.$items = list;
        this.$selectedIds = set;
        this.$markedIds = set2;
        this.$metadata = map;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$keyOf = keyOf;
        this.$rowId = rowId;
    }

    /**
     * obj2 is only null-checked and never read. Both branches pass
     * PlayerAppHelpers.interleaveBits(1) as the flags instead of the incoming value, and both
     * return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = PlayerAppHelpers.interleaveBits(1);
                ComposeHelpers.selectableList(this.$items, this.$selectedIds, this.$markedIds, this.$metadata,
                        this.$onItemClick, this.$onItemLongClick, this.$keyOf, this.$rowId, composer,
                        updateChangedFlags);
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = PlayerAppHelpers.interleaveBits(1);
                ComposeWidgets.selectableGrid(this.$items, this.$selectedIds, this.$markedIds, this.$metadata,
                        this.$onItemClick, this.$onItemLongClick, this.$keyOf, this.$rowId, composer2,
                        updateChangedFlags2);
                return unit;
            }
        }
    }
}

package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Variant 0 renders the captured data as a selectable list; any other variant renders it as a
 * selectable grid.
 */
public final class ContentCallback implements TwoArgFunction {
    public final int variant;
    public final List $items;
    public final Set $selectedIds;
    public final Set $markedIds;
    public final Map $metadata;
    public final OneArgFunction $onItemClick;
    public final OneArgFunction $onItemLongClick;
    public final NoArgFunction $keyOf;
    public final String $rowId;

    public ContentCallback(List list, Set set, Set set2, Map map, OneArgFunction onItemClick,
            OneArgFunction onItemLongClick, NoArgFunction keyOf, String rowId, int changed, int variant) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass identical arguments, so only the layout differs between variants.
        int variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // obj2 must be a non-null Integer, but its value is unused. The child always
                // receives flags derived from 1.
                int updateChangedFlags = PlayerAppHelpers.interleaveBits(1);
                ComposeHelpers.selectableList(this.$items, this.$selectedIds, this.$markedIds, this.$metadata,
                        this.$onItemClick, this.$onItemLongClick, this.$keyOf, this.$rowId, composer,
                        updateChangedFlags);
                return unit;
            }
            default: {
                UiComposer composer2 = (UiComposer) obj;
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

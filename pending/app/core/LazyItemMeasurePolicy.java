/*
 * Measures one lazy-list item at a time. For an index it reads the item's key and content type
 * from the item provider and gets the placeables through t0. It then packs them with the list-wide
 * orientation, arrangement, alignment, paddings, spacing, constraints and state into a wi4. The
 * constructor stores those settings once, and q0 forwards to measureItem.
 */
package app.core;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyItemMeasurePolicy extends o90 {
    public final boolean isVertical;
    public final ph4 measureScope;
    public final int itemCount;
    public final int spacing;
    public final vd arrangement;
    public final wd alignment;
    public final int beforePadding;
    public final int afterPadding;
    public final long constraints;
    public final LazyListState state;
    public final LazyItemProvider itemProvider;
    public final ph4 scope;
    public final long childConstraints;

    public LazyItemMeasurePolicy(long outerConstraints, boolean vertical, LazyItemProvider lazyItemProvider, ph4 measureScope, int itemCount, int spacing, vd arrangement, wd alignment, int beforePadding, int afterPadding, long constraints, LazyListState channelListState) {
        super(4);
        this.isVertical = vertical;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.beforePadding = beforePadding;
        this.afterPadding = afterPadding;
        this.constraints = constraints;
        this.state = channelListState;
        this.itemProvider = lazyItemProvider;
        // measureScope and scope are assigned from the same argument, so both fields refer to one
        // object.
        this.scope = measureScope;
        // The main axis stays unbounded; only the cross axis is limited
        this.childConstraints = dg1.b(0, vertical ? cg1.h(outerConstraints) : Integer.MAX_VALUE, 0, !vertical ? cg1.g(outerConstraints) : Integer.MAX_VALUE, 5);
    }

    public final wi4 measureItem(int index, long offset) {
        LazyItemProvider lazyItemProvider = this.itemProvider;
        Object key = lazyItemProvider.getKey(index);
        Object contentType = lazyItemProvider.getType(index);
        List placeables = t0(this.scope, index, offset);
        // Every item except the last gets the configured spacing after it; with itemCount 5 and
        // spacing 8, indices 0 to 3 get 8 and index 4 gets 0.
        return new wi4(index, placeables, this.isVertical, this.arrangement, this.alignment, this.measureScope.b.getLayoutDirection(), this.beforePadding, this.afterPadding, index == this.itemCount - 1 ? 0 : this.spacing, this.constraints, key, contentType, this.state.o, offset);
    }

    @Override
    public final qh4 q0(int index, int i2, int i3, long j) {
        // The two middle int arguments are not used; only the index and the long offset reach
        // measureItem.
        return measureItem(index, j);
    }
}

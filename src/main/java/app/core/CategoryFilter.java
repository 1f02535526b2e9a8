/*
 * Records which direct replaced children of a semantics node appear as keys in an id map, and
 * keeps the node's unmerged configuration.
 */
package app.core;

import java.util.List;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.collection.IntObjectMap;
import androidx.compose.ui.semantics.SemanticsNode;

public final class CategoryFilter {
    public final MutableIntSet accepted;
    public final SemanticsConfiguration config;

    public CategoryFilter(final SemanticsNode root, final IntObjectMap include) {
        this.config = root.getUnmergedConfig$ui_release();
        final List children = root.getReplacedChildren$ui_release();
        final MutableIntSet values = (MutableIntSet) new MutableIntSet(children.size());
        final int size = children.size();

        // Children with ids 3, 5 and 8 checked against map keys 5 and 8 give accepted = {5, 8}. An
        // empty child list gives an empty set.
        for (int i = 0; i < size; ++i) {
            SemanticsNode item = (SemanticsNode) children.get(i);
            if (include.contains(item.getId())) {
                values.add(item.getId());
            }
        }

        this.accepted = values;
    }
}

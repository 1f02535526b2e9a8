package app.core;

import java.util.List;

public final class CategoryFilter {
    public final PendingValues accepted;
    public final NodeSnapshot config;

    /**
     * Keeps, in child order, the ids of root's children (collected with 4) that include accepts.
     * The capacity is presized to the child count.
     */
    public CategoryFilter(final Payload root, final IdFilter include) {
        this.config = root.config;
        final List children = Payload.collect(4, root);
        final PendingValues values = (PendingValues) new PendingValues(children.size());
        final int size = children.size();

        for (int i = 0; i < size; ++i) {
            Payload item = (Payload) children.get(i);
            if (include.accepts(item.id)) {
                values.add(item.id);
            }
        }

        this.accepted = values;
    }
}

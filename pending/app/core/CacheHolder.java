/*
 * Holds a Table built from two slots: the default color and a ServiceLocator that every instance
 * shares.
 */
package app.core;

public final class CacheHolder {
    public static final ServiceLocator pool = new ServiceLocator(20);
    public final Table table;

    public CacheHolder() {
        int i = SizeConstants.DEFAULT;
        Table table = new Table(new TableSlot[]{ComposeColors.DEFAULT_COLOR, pool}, 2);
        this.table = table;
    }
}

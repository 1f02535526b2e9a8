package app.core;

/**
 * A very simple object pool to save a little on garbage collection.
 */
public final class ObjectPool {
    public final Object[] items;
    public int size;
    public final int mode;

    public ObjectPool(int maxPoolSize) {
        this.mode = 0;
        if (maxPoolSize <= 0) {
            Logger5.logError("The max pool size must be > 0");
            throw null;
        }
        items = new Object[maxPoolSize];
    }

    public ObjectPool() {
        this.mode = 1;
        items = new Object[256];
    }

    /**
     * @return null if the pool is empty
     */
    public Object pop() {
        if (size > 0) {
            Object item = items[size - 1];
            items[size - 1] = null;
            size--;
            return item;
        }
        return null;
    }

    public final void push(Object item) {
        switch (mode) {
            case 0:
                // This mode rejects an item that is already pooled
                for (int i = 0; i < size; i++) {
                    if (items[i] == item) {
                        Logger5.logError("Already in the pool!");
                        return;
                    }
                }
                if (size < items.length) {
                    items[size++] = item;
                }
                break;
            default:
                if (size < items.length) {
                    items[size++] = item;
                }
                break;
        }
    }
}

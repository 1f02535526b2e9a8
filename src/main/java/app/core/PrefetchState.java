package app.core;

/** The state of an up-next prefetch; its key identifies the item being prefetched. */
public interface PrefetchState {
    Object getKey();
}

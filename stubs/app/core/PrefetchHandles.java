// Stands in for the shrunk prefetch scheduler of a lazy layout: a(index, key, urgent, request) schedules one item.
package app.core;

public interface PrefetchHandles {
    Object a(int index, Object key, boolean urgent, PrefetchRequest request);
}

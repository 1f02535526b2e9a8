/*
 * ViewModel keeping listener wrappers in an int-keyed sparse map, which it tears down and empties
 * when cleared. For every entry the record is released and its cancellable cancelled. If the
 * record still names that wrapper as owner, the owner is dropped and the flags end with only done
 * set.
 */
package app.core;

import androidx.lifecycle.ViewModel;

public class ListenerRegistryViewModel extends ViewModel {
    public static final ViewModelInitializer FACTORY = new ViewModelInitializer(2);
    public boolean cleared = false;
    public final IntSparseMap listeners = new IntSparseMap(0);

    @Override
    public final void onCleared() {
        super.onCleared();
        IntSparseMap records = this.listeners;

        for (int index = 0, limit = records.size(); index < limit; index++) {
            ListenerWrapper<?> wrapper = (ListenerWrapper<?>) records.valueAt(index);
            ListenerRecord<?> holder = wrapper.record;
            holder.release();
            // pending goes back to false only when the owner check below succeeds, so skipped
            // records stay pending.
            holder.pending = true;
            Cancellable cancellable = wrapper.cancellable;
            if (cancellable != null) {
                wrapper.cancel(cancellable);
            }

            // A record with no owner, or with a different owner, is logged and skipped.
            // Later entries and the reset below still run.
            if (holder.owner == null) {
                Logger5.logError("No listener register");
                continue;
            }
            if (holder.owner == wrapper) {
                holder.owner = null;
                if (cancellable != null) {
                    boolean cancelled = cancellable.cancelled;
                }

                holder.done = true;
                holder.active = false;
                holder.pending = false;
                holder.ready = false;
            } else {
                Logger5.logError("Attempting to unregister the wrong listener");
                continue;
            }
        }

        // Values are nulled directly up to size to drop references, then size goes to zero; keys
        // are left as they are.
        Object[] values = records.values;
        for (int index = 0, limit = records.size; index < limit; index++) {
            values[index] = null;
        }
        records.size = 0;
        records.dirty = false;
    }
}

/*
 * ViewModel that gives a back stack entry a stable key. When the ViewModel is cleared, it removes
 * that key's saved state from a SaveableStateHolder reached weakly through saveableStateHolderRef.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.compose.runtime.saveable.SaveableStateHolder;

public final class SaveableStateViewModel extends ViewModel {
    public final String key;
    public ValueHolder saveableStateHolderRef;

    public SaveableStateViewModel(SavedStateHandle handle) {
        // Reuses a key already stored in the SavedStateHandle, so the same entry keeps its key
        // after recreation; otherwise it stores a new random UUID for next time.
        String str = (String) handle.get("SaveableStateHolder_BackStackEntryKey");
        if (str == null) {
            str = UUID.randomUUID().toString();
            handle.set("SaveableStateHolder_BackStackEntryKey", str);
        }
        this.key = str;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // saveableStateHolderRef must be assigned before clearing; while it is still null, this
        // throws UninitializedPropertyAccessException.
        ValueHolder holderRef = this.saveableStateHolderRef;
        if (holderRef != null) {
            SaveableStateHolder holder = (SaveableStateHolder) ((WeakReference) holderRef.getValue()).get();
            // The holder may already have been collected, in which case there is no state to
            // remove.
            if (holder != null) {
                holder.removeState(this.key);
            }
            ValueHolder holderRef2 = this.saveableStateHolderRef;
            if (holderRef2 != null) {
                ((WeakReference) holderRef2.getValue()).clear();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
        throw null;
    }
}

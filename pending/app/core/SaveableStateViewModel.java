package app.core;

import java.lang.ref.WeakReference;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class SaveableStateViewModel extends ViewModel {
    public final String key;
    public ValueHolder saveableStateHolderRef;

    public SaveableStateViewModel(StateHandle handle) {
        String str = (String) handle.get("SaveableStateHolder_BackStackEntryKey");
        if (str == null) {
            str = UUID.randomUUID().toString();
            handle.set(str, "SaveableStateHolder_BackStackEntryKey");
        }
        this.key = str;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ValueHolder holderRef = this.saveableStateHolderRef;
        if (holderRef != null) {
            StateHolder holder = (StateHolder) ((WeakReference) holderRef.value).get();
            if (holder != null) {
                holder.removeState(this.key);
            }
            ValueHolder holderRef2 = this.saveableStateHolderRef;
            if (holderRef2 != null) {
                ((WeakReference) holderRef2.value).clear();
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

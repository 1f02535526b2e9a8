package app.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras of the activity that retains a component, to build its
 * SavedStateHandle from (Hilt's SavedStateHandleHolder). Extras can be set only when the holder
 * was made for a ComponentActivity, that is with extras.
 */
public final class SavedStateHolder {
    public CreationExtras extras;
    public final boolean canSetExtras;
    private SavedStateHandle handle;

    public SavedStateHolder(CreationExtras extras) {
        this.extras = extras;
        this.canSetExtras = extras != null;
    }

    public synchronized SavedStateHandle getSavedStateHandle() {
        if (handle == null) {
            if (extras == null) throw new IllegalStateException("The saved state handle is read before the activity's extras are set");
            handle = SavedStateHandleSupport.createSavedStateHandle(extras);
            extras = null;
        }
        return handle;
    }
}

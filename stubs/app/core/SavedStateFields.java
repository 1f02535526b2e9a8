// Stands in for the three private maps of lifecycle's SavedStateHandle (its saved-state providers, live datas and flows by
// key) as MediaSuspendTask case 14's inlined SavedStateHandle.remove reads them. The real handle keeps them private and
// its remove(key), which the same case calls next, clears them itself; so the views here are empty.
package app.core;

import androidx.lifecycle.SavedStateHandle;
import java.util.LinkedHashMap;

public final class SavedStateFields {
    public final Object nameMap = new LinkedHashMap();
    public final Object indexMap = new LinkedHashMap();
    public final Object valueMap = new LinkedHashMap();

    private SavedStateFields() {
    }

    public static SavedStateFields of(SavedStateHandle handle) {
        return new SavedStateFields();
    }
}

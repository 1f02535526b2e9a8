/*
 * A single StateSaver that serves five kinds of target, picked by the kind given at construction.
 * saveState casts target to the type that kind expects, so a mismatched pair fails with
 * ClassCastException. Kinds 1 and 3 hand off to MenuHost.saveToBundle and
 * SavedStateSource.saveStateBundle, and kind 2 turns a map of lists into parcelable list entries.
 * Every other kind flattens a FieldType's state into one bundle.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateBundleProvider implements StateSaver {
    public final int kind;
    public final Object target;

    public StateBundleProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                FragmentHost fragmentHost = (FragmentHost) obj;
                // Kind 0 saves nothing: it marks the fragments created, sends ON_STOP to the
                // fragment lifecycle registry and returns an empty Bundle.
                fragmentHost.markFragmentsCreated();
                fragmentHost.mFragmentLifecycleRegistry.handleEvent(SessionRequest.ON_STOP);
                return new Bundle();
            case 1:
                return MenuHost.saveToBundle((MenuHost) obj);
            case 2:
                Map map = ((ListMapProvider) obj).getLists();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // ArrayList values are stored as they are; any other List is copied into a new
                    // ArrayList, as putParcelableArrayList takes only ArrayList.
                    bundle.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle;
            case 3:
                return ((SavedStateSource) obj).saveStateBundle();
            default:
                FieldType canonicalClass = (FieldType) obj;
                // Both loops iterate copies made by MapsKt.toMap. Current flow values are written
                // first, then each provider's saveState result. regularValues is read only
                // afterwards, so anything these setValue calls store there is included.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) canonicalClass.stateFlows).entrySet()) {
                    String str2 = (String) entry2.getKey();
                    canonicalClass.setValue(((MutableStateFlow) (UiStateSource) entry2.getValue()).getValue(), str2);
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) canonicalClass.stateProviders).entrySet()) {
                    String str3 = (String) entry3.getKey();
                    canonicalClass.setValue(((StateSaver) entry3.getValue()).saveState(), str3);
                }
                LinkedHashMap values = (LinkedHashMap) canonicalClass.regularValues;
                ObjectPair[] pairs;
                // An empty map gives a zero-length array, so bundleOf receives no pairs.
                if (values.isEmpty()) {
                    pairs = new ObjectPair[0];
                } else {
                    ArrayList pairList = new ArrayList<>(values.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) values.entrySet()) {
                        String str4 = (String) entry4.getKey();
                        Object value = entry4.getValue();
                        pairList.add(new ObjectPair(str4, value));
                    }
                    pairs = (ObjectPair[]) pairList.toArray(new ObjectPair[0]);
                }
                return BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
        }
    }
}

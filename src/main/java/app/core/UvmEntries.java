/*
 * Parcelable list of verification entries with order-insensitive equality and a JSON export that
 * writes each entry as a three-value array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UvmEntries extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new ParcelCreator(19);
    public final List entries;

    /**
     * The list may be null; equals, hashCode and toJsonArray each handle that case.
     */
    public UvmEntries(ArrayList arrayList) {
        this.entries = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntries)) {
            return false;
        }
        UvmEntries uvmEntries = (UvmEntries) obj;
        List list = this.entries;
        List list2 = uvmEntries.entries;
        if (list == null && list2 == null) {
            return true;
        }
        // Equality is set-like: each list must contain all of the other, so [a, a, b] equals [b,
        // a], and a null list equals only another null list.
        return list != null && list2 != null && list.containsAll(list2) && list2.containsAll(list);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        List list = this.entries;
        // Hashing a HashSet of the entries keeps hashCode consistent with that set-like equals,
        // which ignores order and duplicates.
        return Arrays.hashCode(new Object[]{list == null ? null : new HashSet(list)});
    }

    public final JSONArray toJsonArray() {
        try {
            JSONArray jSONArray = new JSONArray();
            List list = this.entries;
            if (list == null) {
                // A null list exports as an empty array, not as null.
                return jSONArray;
            }
            for (int i = 0; i < list.size(); i++) {
                VerificationEntry entry = (VerificationEntry) list.get(i);
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(entry.verificationMethod);
                jSONArray2.put(entry.protectionType);
                jSONArray2.put(entry.matcherProtectionType);
                // Each entry becomes [verificationMethod, protectionType, matcherProtectionType]
                // at its own list index.
                jSONArray.put(i, jSONArray2);
            }
            return jSONArray;
        } catch (JSONException e) {
            // On JSONException the error is logged and null is returned, so callers must handle a
            // null result.
            Logger5.logError("Error encoding UvmEntries to JSON object", e);
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The list is written as field 1 inside the object header that finishObjectHeader closes.
        ParcelWriter.writeList(parcel, 1, this.entries);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

/*
 * Holds search parameters, made of a category ID, a premium flag and a sort order, as a value
 * object whose equality, hash and text output use all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SearchParams {
    public final String catId;
    public final boolean isPremium;
    public final SortOrder sort;

    public SearchParams(String str, boolean z, SortOrder itemMapper2) {
        // getClass rejects a null sort order with a NullPointerException. The category ID may be
        // null.
        itemMapper2.getClass();
        this.catId = str;
        this.isPremium = z;
        this.sort = itemMapper2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchParams)) {
            return false;
        }
        SearchParams searchParams = (SearchParams) obj;
        // The category ID is compared null-safely, while sort uses reference equality, so only the
        // same sort instance matches.
        return Intrinsics.areEqual(this.catId, searchParams.catId) && this.isPremium == searchParams.isPremium && this.sort == searchParams.sort;
    }

    public final int hashCode() {
        String str = this.catId;
        // A null category ID contributes 0. The ID hash times 31 is combined with the premium
        // flag, and the sort hash is added.
        return this.sort.hashCode() + HashUtils.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.isPremium);
    }

    public final String toString() {
        return "Params(catId=" + this.catId + ", isPremium=" + this.isPremium + ", sort=" + this.sort + ")";
    }
}

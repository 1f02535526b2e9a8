/*
 * Value holder for a category id, a premium flag and a sort order, with equality, hashing and a
 * text form over all three fields. catId may be null, but sort may not: the constructor calls
 * getClass on it, which throws NullPointerException for null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryParams {
    public final String catId;
    public final boolean isPremium;
    public final SortOrder sort;

    public CategoryParams(String str, boolean z, SortOrder sortOrder2) {
        sortOrder2.getClass();
        this.catId = str;
        this.isPremium = z;
        this.sort = sortOrder2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryParams)) {
            return false;
        }
        CategoryParams categoryParams = (CategoryParams) obj;
        if (!Intrinsics.areEqual(this.catId, categoryParams.catId) || this.isPremium != categoryParams.isPremium || this.sort != categoryParams.sort) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.catId;
        // A null catId contributes 0; the sort order's hash is added last, without a multiplier.
        return this.sort.hashCode() + HashUtils.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.isPremium);
    }

    public final String toString() {
        return "Params(catId=" + this.catId + ", isPremium=" + this.isPremium + ", sort=" + this.sort + ")";
    }
}

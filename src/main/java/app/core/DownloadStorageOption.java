/*
 * Immutable value for one download storage choice: a selection, a label, an optional count of
 * available bytes and three flags. Equality, hashing and toString all cover the same six fields,
 * so options built from equal inputs compare equal and hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStorageOption {
    public static final int $stable = 0;
    private final Long availableBytes;
    private final String label;
    private final DownloadStorageSelection selection;

    public DownloadStorageOption(DownloadStorageSelection downloadStorageSelection, String label, Long availableBytes, boolean isPrimary, boolean isRemovable, boolean isAvailable) {
        this.selection = downloadStorageSelection;
        this.label = label;
        this.availableBytes = availableBytes;
        this.isPrimary = isPrimary;
        this.isRemovable = isRemovable;
        this.isAvailable = isAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadStorageOption)) {
            return false;
        }
        DownloadStorageOption downloadStorageOption = (DownloadStorageOption) obj;
        // Intrinsics.areEqual treats two nulls as equal, so options with a null label or null
        // availableBytes can still match.
        return Intrinsics.areEqual(this.selection, downloadStorageOption.selection) && Intrinsics.areEqual(this.label, downloadStorageOption.label) && Intrinsics.areEqual(this.availableBytes, downloadStorageOption.availableBytes) && this.isPrimary == downloadStorageOption.isPrimary && this.isRemovable == downloadStorageOption.isRemovable && this.isAvailable == downloadStorageOption.isAvailable;
    }

    public final Long getAvailableBytes() {
        return this.availableBytes;
    }

    public final String getLabel() {
        return this.label;
    }

    public final DownloadStorageSelection getSelection() {
        return this.selection;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    @Override
    public final int hashCode() {
        // Starts from selection's hash times 31, then folds in label, availableBytes (0 when
        // null), isPrimary and isRemovable through HashUtils.combine, and adds isAvailable's
        // Boolean.hashCode last. selection.hashCode() is called directly, so selection must be
        // non-null here.
        int hashCode = HashUtils.combine(this.selection.hashCode() * 31, 31, this.label);
        Long l = this.availableBytes;
        return Boolean.hashCode(this.isAvailable) + HashUtils.combine(HashUtils.combine((hashCode + (l == null ? 0 : l.hashCode())) * 31, 31, this.isPrimary), 31, this.isRemovable);
    }

    @Override
    public final String toString() {
        DownloadStorageSelection downloadStorageSelection = this.selection;
        String str = this.label;
        Long l = this.availableBytes;
        boolean z = this.isPrimary;
        boolean z2 = this.isRemovable;
        boolean z3 = this.isAvailable;
        StringBuilder sb = new StringBuilder();
        sb.append("DownloadStorageOption(selection=");
        sb.append(downloadStorageSelection);
        sb.append(", label=");
        sb.append(str);
        sb.append(", availableBytes=");
        sb.append(l);
        sb.append(", isPrimary=");
        sb.append(z);
        sb.append(", isRemovable=");
        sb.append(z2);
        sb.append(", isAvailable=");
        sb.append(z3);
        sb.append(")");
        return sb.toString();
    }

    /**
     * isPrimary and isRemovable have no getters; they are read only by equals, hashCode and
     * toString.
     */
    private final boolean isPrimary;
    private final boolean isRemovable;
    private final boolean isAvailable;
}

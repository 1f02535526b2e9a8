/*
 * An immutable record of one playlist section: account id, name and type, whether it is collapsed,
 * an optional count and an error flag. Besides getters, it offers a mask-driven constructor and a
 * static copy that fill in fields from a bit mask. Its value-based equals, hashCode and toString
 * all go over the same six fields in declaration order.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSectionInfo {
    public static final int $stable = 0;
    private final long accountId;
    @org.jetbrains.annotations.NotNull
    private final String accountName;
    @org.jetbrains.annotations.NotNull
    private final AccountType accountType;
    private final boolean collapsed;
    @org.jetbrains.annotations.Nullable
    private final Integer count;
    private final boolean isError;
    
    public PlaylistSectionInfo(long accountId, @org.jetbrains.annotations.NotNull()
    java.lang.String accountName, @org.jetbrains.annotations.NotNull()
    AccountType accountType, boolean collapsed, @org.jetbrains.annotations.Nullable()
    java.lang.Integer count, boolean isError) {
        super();
        this.accountId = accountId;
        this.accountName = accountName;
        this.accountType = accountType;
        this.collapsed = collapsed;
        this.count = count;
        this.isError = isError;
    }
    
    public final long getAccountId() {
        return accountId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAccountName() {
        return accountName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final AccountType getAccountType() {
        return accountType;
    }
    
    public final boolean getCollapsed() {
        return collapsed;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getCount() {
        return count;
    }
    
    public final boolean isError() {
        return isError;
    }
    
    // Bits 8, 0x10 and 0x20 of the mask select the defaults for collapsed, count and isError.
    public PlaylistSectionInfo(long accountId, java.lang.String accountName, AccountType accountType, boolean collapsed,
            java.lang.Integer count, boolean isError, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 are not read here, so id, name and type always come from the arguments.
        this(accountId, accountName, accountType, (mask & 8) != 0 ? false : collapsed, (mask & 0x10) != 0 ? null : count,
                (mask & 0x20) != 0 ? false : isError);
    }
    
    // Bits of the mask that are set keep the source's value; cleared bits take the given or fixed value.
    @org.jetbrains.annotations.NotNull()
    public static app.core.PlaylistSectionInfo copy(PlaylistSectionInfo info, boolean collapsed,
            java.lang.Integer count, int mask) {
        // Example: mask 0x1B sets bits 1, 2, 8 and 0x10, so the copy equals info. Mask 0x13 keeps
        // id, name and count but takes the passed collapsed. accountType and isError ignore the
        // mask and always come from info, and bits 4 and 0x20 have no effect here.
        long accountId = (mask & 1) != 0 ? info.accountId : 0L;
        String accountName = (mask & 2) != 0 ? info.accountName : "";
        AccountType accountType = info.accountType;
        boolean newCollapsed = (mask & 8) != 0 ? info.collapsed : collapsed;
        Integer newCount = (mask & 0x10) != 0 ? info.count : count;
        boolean isError = info.isError;
        return new PlaylistSectionInfo(accountId, accountName, accountType, newCollapsed, newCount, isError);
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof PlaylistSectionInfo)) {
            return false;
        }
        // Fields are checked in declaration order. Name and count go through Intrinsics.areEqual,
        // so a null count equals only another null count, and accountType is compared by
        // reference.
        PlaylistSectionInfo other = (PlaylistSectionInfo) p0;
        if (accountId != other.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(accountName, other.accountName)) {
            return false;
        }
        if (accountType != other.accountType) {
            return false;
        }
        if (collapsed != other.collapsed) {
            return false;
        }
        if (!Intrinsics.areEqual(count, other.count)) {
            return false;
        }
        return isError == other.isError;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, starting from the id's hash times
        // 31. A null count adds 0 before the last multiply by 31.
        int result = HashCodes.mixString(Long.hashCode(accountId) * 31, 31, accountName);
        int withCollapsed = HashCodes.mixBoolean((accountType.hashCode() + result) * 31, 31, collapsed);
        Integer count = this.count;
        int withCount = (withCollapsed + (count == null ? 0 : count.hashCode())) * 31;
        return Boolean.hashCode(isError) + withCount;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        long accountId = this.accountId;
        String accountName = this.accountName;
        AccountType accountType = this.accountType;
        boolean collapsed = this.collapsed;
        Integer count = this.count;
        boolean isError = this.isError;
        // Lists all six fields by name in declaration order; a null count prints as null.
        return "PlaylistSectionInfo(accountId=" + accountId + ", accountName=" + accountName + ", accountType="
                + accountType + ", collapsed=" + collapsed + ", count=" + count + ", isError=" + isError + ")";
    }

    /** The section's playlist (account) name, as the search screen's titles show it. */
    public final String name() {
        return accountName;
    }
}

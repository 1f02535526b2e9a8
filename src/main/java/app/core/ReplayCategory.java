/*
 * Value for one replay category of an account: account id, category id and name, compared and
 * hashed over all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReplayCategory {
    public static final int $stable = 0;
    private final long accountId;
    private final String category_id;
    private final String category_name;

    /**
     * Mask 7 selects all three defaults: account 0, with an empty id and name.
     */
    public ReplayCategory() {
        this(0L, null, null, 7, null);
    }

    /**
     * Mask bit 1 keeps the source's accountId and bit 2 its category_id; category_name always
     * comes from the source. Example: copy$default(c, 5, "x", 2) gives accountId 5 with c's
     * category id and name.
     */
    public static ReplayCategory copy$default(ReplayCategory replayCategory, long j, String str, int i) {
        if ((i & 1) != 0) {
            j = replayCategory.accountId;
        }
        if ((i & 2) != 0) {
            str = replayCategory.category_id;
        }
        String categoryName = replayCategory.category_name;
        return new ReplayCategory(j, str, categoryName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplayCategory)) {
            return false;
        }
        ReplayCategory replayCategory = (ReplayCategory) obj;
        return this.accountId == replayCategory.accountId && Intrinsics.areEqual(this.category_id, replayCategory.category_id) && Intrinsics.areEqual(this.category_name, replayCategory.category_name);
    }

    public final String getCategoryId() {
        return this.category_id;
    }

    public final String getCategoryName() {
        return this.category_name;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    @Override
    public final int hashCode() {
        // category_name.hashCode() is called directly, so the name must be non-null. The
        // defaulting constructor supplies an empty string for it when bit 4 is set.
        return this.category_name.hashCode() + HashUtils.combine(Long.hashCode(this.accountId) * 31, 31, this.category_id);
    }

    @Override
    public final String toString() {
        long j = this.accountId;
        String str = this.category_id;
        String str2 = this.category_name;
        StringBuilder sb = new StringBuilder();
        sb.append("ReplayCategory(accountId=");
        sb.append(j);
        sb.append(", category_id=");
        sb.append(str);
        return StringBuilderUtils.appendAndBuild(sb, ", category_name=", str2, ")");
    }

    public ReplayCategory(long j, String str, String str2) {
        this.accountId = j;
        this.category_id = str;
        this.category_name = str2;
    }

    /**
     * Each set mask bit replaces its argument with a default: bit 1 gives 0L, and bits 2 and 4
     * give empty strings.
     */
    public ReplayCategory(long j, String str, String str2, int i, DefaultConstructorMarker defaultsMarker) {
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? "" : str2);
    }
}

/*
 * An immutable category row holding an account id, a category id and a name, with data-class style
 * constructors, copy, equals, hashCode and toString. A bit mask picks which arguments are
 * replaced: by defaults in the five-argument constructor, or by the source's values in
 * copy$default. fromRecord simply forwards to copy$default.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VodCategory {
    private final long accountId;
    private final String category_id;
    private final String category_name;

    /**
     * Mask 7 sets all three bits, giving account 0 and an empty id and name.
     */
    public VodCategory() {
        this(0L, null, null, 7, null);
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

    public VodCategory(long accountId, String category_id, String category_name) {
        this.accountId = accountId;
        this.category_id = category_id;
        this.category_name = category_name;
    }

    public VodCategory(long accountId, String categoryId, String categoryName, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets accountId to 0, bit 2 the id to "" and bit 4 the name to "". Example: mask 2
        // keeps the given account and name but empties the id.
        this((mask & 1) != 0 ? 0L : accountId, (mask & 2) != 0 ? "" : categoryId, (mask & 4) != 0 ? "" : categoryName);
    }

    /** RemoteSync's name for copy$default (a panel row copied for an account). */
    public static VodCategory fromRecord(VodCategory vodCategory, long accountId, String categoryId, int mask) {
        // Uses the same mask meaning as copy$default.
        return copy$default(vodCategory, accountId, categoryId, mask);
    }

    public static VodCategory copy$default(VodCategory vodCategory, long accountId, String categoryId, int mask) {
        // A set bit 1 keeps the source's accountId and bit 2 its id, while the name always comes
        // from the source. Example: mask 1 with categoryId "5" keeps the account and sets the id
        // to "5".
        if ((mask & 1) != 0) {
            accountId = vodCategory.accountId;
        }
        if ((mask & 2) != 0) {
            categoryId = vodCategory.category_id;
        }
        return new VodCategory(accountId, categoryId, vodCategory.category_name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodCategory)) {
            return false;
        }
        VodCategory vodCategory = (VodCategory) other;
        // Ids and names are compared with null-safe equality, and the account id numerically.
        if (this.accountId != vodCategory.accountId || !Intrinsics.areEqual(this.category_id, vodCategory.category_id) || !Intrinsics.areEqual(this.category_name, vodCategory.category_name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The account hash times 31 is combined with the id through HashUtils.combine, then the
        // name's hash is added, covering the same three fields equals compares.
        return this.category_name.hashCode() + HashUtils.combine(Long.hashCode(this.accountId) * 31, 31, this.category_id);
    }

    @Override
    public final String toString() {
        long accountId = this.accountId;
        String categoryId = this.category_id;
        String categoryName = this.category_name;
        StringBuilder sb = new StringBuilder();
        // Builds text starting VodCategory(accountId=3, category_id=7, and
        // StringBuilderUtils.appendAndBuild adds the name part.
        sb.append("VodCategory(accountId=");
        sb.append(accountId);
        sb.append(", category_id=");
        sb.append(categoryId);
        return StringBuilderUtils.appendAndBuild(sb, ", category_name=", categoryName, ")");
    }

    public static final int $stable = 0;

    /**
     * getId and getName return the same fields as getCategoryId and getCategoryName.
     */
    public final String getId() {
        return this.category_id;
    }

    public final String getName() {
        return this.category_name;
    }
}

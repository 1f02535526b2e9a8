/*
 * Immutable cast entry with a required name and an optional character and profile URL, plus an id
 * and an order. The constructor rejects a null name. equals, hashCode and toString use all five
 * fields, while order has no getter, so it is read only through these three methods.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EnrichedCastMember {
    public static final int $stable = 0;
    private final String character;
    private final int id;
    private final String name;
    private final int order;
    private final String profileUrl;

    public EnrichedCastMember(int id, String name, String character, String profileUrl, int order) {
        // Throws NullPointerException before any field is assigned, so an instance always has a
        // non-null name.
        name.getClass();
        this.id = id;
        this.name = name;
        this.character = character;
        this.profileUrl = profileUrl;
        this.order = order;
    }

    public final String getCharacter() {
        return this.character;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrichedCastMember)) {
            return false;
        }
        EnrichedCastMember other = (EnrichedCastMember) obj;
        // The cheap int id is checked first and order last; any single mismatch returns false.
        if (this.id != other.id) {
            return false;
        }
        // areEqual handles nulls, so character and profileUrl may both be null and still match.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.character, other.character)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileUrl, other.profileUrl)) {
            return false;
        }
        return this.order == other.order;
    }

    @Override
    public final int hashCode() {
        // Starts the usual multiply-by-31 chain with id and name; from here the nullable strings
        // each add 0 when absent.
        int hash = HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.name);
        String character = this.character;
        int hash2 = (hash + (character == null ? 0 : character.hashCode())) * 31;
        String profileUrl = this.profileUrl;
        int hash3 = (hash2 + (profileUrl != null ? profileUrl.hashCode() : 0)) * 31;
        // order is added last without a further multiply. With equal other fields, orders 1 and 2
        // give hashes that differ by exactly 1.
        return Integer.hashCode(this.order) + hash3;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        String character = this.character;
        String profileUrl = this.profileUrl;
        int order = this.order;
        StringBuilder builder = StringBuilderUtils.start("EnrichedCastMember(id=", id, ", name=", name, ", character=");
        // Appends character and profile URL with their labels, printing null fields as null.
        StringBuilderUtils.appendPair(builder, character, ", profileUrl=", profileUrl, ", order=");
        return HashUtils.finishWithInt(order, ")", builder);
    }
}

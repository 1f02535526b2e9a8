/*
 * Value holder for an avatar pack: an id, a title resource, a library flag and a list of avatar
 * ids, with equality over all four fields.
 */
package app.core;

public final class AvatarPack {
    public final java.lang.String id;
    public final int titleRes;
    public final boolean isLibrary;
    public final java.util.List avatarIds;

    public AvatarPack(int titleRes, java.lang.String id, java.util.List avatarIds, boolean isLibrary) {
        this.id = id;
        this.titleRes = titleRes;
        this.isLibrary = isLibrary;
        this.avatarIds = avatarIds;
    }

    /**
     * Any field difference makes two packs unequal. id must not be null, since its equals is
     * called directly, and avatarIds are compared with the list's own equals.
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarPack)) {
            return false;
        }
        AvatarPack that = (AvatarPack) obj;

        if (!this.id.equals(that.id)) {
            return false;
        }
        if (this.titleRes != that.titleRes) {
            return false;
        }
        if (this.isLibrary != that.isLibrary) {
            return false;
        }
        return this.avatarIds.equals(that.avatarIds);
    }

    /**
     * Folds id, titleRes, isLibrary and avatarIds into the hash, so equal packs get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        int mixed = InlinedHelpers.mixBooleanHash(HashHelpers.mixIntHash(this.titleRes, result, 31), 31,
                this.isLibrary);
        return this.avatarIds.hashCode() + mixed;
    }

    @Override
    public java.lang.String toString() {
        return "ProfileAvatarPack(id=" + this.id + ", titleRes=" + this.titleRes + ", isLibrary=" + this.isLibrary + ", avatarIds=" + this.avatarIds + ")";
    }
}

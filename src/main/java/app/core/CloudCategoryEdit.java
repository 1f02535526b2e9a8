/*
 * An immutable value whose equals and hashCode use both the name and the update time, so two edits
 * match only when both fields agree.
 */
package app.core;

/**A category name with the time it was last updated. */
public final class CloudCategoryEdit {
    public final String name;
    public final long updatedAt;

    public CloudCategoryEdit(String name, long updatedAt) {
        this.name = name;
        this.updatedAt = updatedAt;
    }

	@Override
	public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CloudCategoryEdit) {
                CloudCategoryEdit that = (CloudCategoryEdit) other;
                if (this.name.equals(that.name) && this.updatedAt == that.updatedAt) {
					return true;
				}
            }
            return false;
        }
        return true;
    }

	@Override
	public final int hashCode() {
        // This hashes exactly the fields that equals compares, so equal edits always hash alike.
        // For example, name "a" (hash 97) at time 0 gives 97*31 + 0 = 3007.
        return Long.hashCode(this.updatedAt) + (this.name.hashCode() * 31);
    }

	@Override
	public final String toString() {
        return "CloudCategoryEdit(name=" + this.name + ", updatedAt=" + this.updatedAt + ")";
    }
}

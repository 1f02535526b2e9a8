package app.core;

import java.util.Objects;

/** One row of a "categoryId AS categoryId, COUNT(*) AS itemCount ... GROUP BY" query; a null id is the group without a category. */
public final class CategoryCount {
    private final String categoryId;
    private final int itemCount;

    public CategoryCount(String categoryId, int itemCount) {
        this.categoryId = categoryId;
        this.itemCount = itemCount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getItemCount() {
        return itemCount;
    }

    /** The group's key as the statistics read it (for favourites, the content type). */
    public String getName() {
        return categoryId;
    }

    public int getCount() {
        return itemCount;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CategoryCount && itemCount == ((CategoryCount) o).itemCount
                && Objects.equals(categoryId, ((CategoryCount) o).categoryId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(categoryId) * 31 + itemCount;
    }

    @Override
    public String toString() {
        return "CategoryCount(categoryId=" + categoryId + ", itemCount=" + itemCount + ")";
    }
}

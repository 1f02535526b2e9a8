/*
 * Holds one global-search suggestion as three immutable public fields, with getters, and gives it
 * value semantics. Two results are equal when query, category and detail all match, and query and
 * detail may be null. hashCode hashes the same three fields, so it stays consistent with equals
 * and the object works as a map or set key.
 */
package app.core;

import java.util.Objects;

/** One suggestion of the global search: the text to search, its kind, and a detail line. */
public final class SearchResult {
    public final String query;
    public final SearchCategory category;
    public final String detail;

    public SearchResult(String query, SearchCategory category, String detail) {
        this.query = query;
        this.category = category;
        this.detail = detail;
    }

    public String getQuery() {
        return query;
    }

    public SearchCategory getCategory() {
        return category;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null and for other types, so equals(null) returns false without
        // a null check.
        if (!(o instanceof SearchResult)) return false;
        SearchResult other = (SearchResult) o;
        return Objects.equals(query, other.query) && category == other.category && Objects.equals(detail, other.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, category, detail);
    }

    @Override
    public String toString() {
        return "SearchResult(query=" + query + ", category=" + category + ", detail=" + detail + ")";
    }
}

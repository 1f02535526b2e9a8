package app.core;

public enum SortOrder {
    POPULAR,
    LATEST,
    DEFAULT,
    NAME_ASC,
    NAME_DESC,
    DATE_DESC,
    DATE_ASC,
    RATING_DESC,
    RATING_ASC,
    RELEASE_DATE_DESC,
    RELEASE_DATE_ASC;

    /** The stored form of the order (settings' sort key): the constant's name in lower case, "default" for DEFAULT. */
    public String getValue() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The order stored under [value]; DEFAULT for an unknown or missing value. */
    public static SortOrder fromValue(String value) {
        for (SortOrder order : values()) {
            if (order.getValue().equals(value)) {
                return order;
            }
        }
        return DEFAULT;
    }
}

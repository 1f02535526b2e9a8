package app.core;

public enum SortOrder {
    POPULAR,
    LATEST,
}

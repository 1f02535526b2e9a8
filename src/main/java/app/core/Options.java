package app.core;

/** A choice offered in a picker; lists of them are keyed by their label. */
public interface Options {
    String getLabel();
}

package app.core;

/** A choice offered in a picker; lists of them are keyed by their label. */
public interface Options {
    String getLabel();

    /** The label as a category's title (the channel screen's category dialogs read it so). */
    default String getTitle() {
        return getLabel();
    }
}

/*
 * Kinds of search criteria: genre, provider, collection or keyword.
 */
package app.core;

public enum SearchCategory {
    GENRE,
    PROVIDER,
    COLLECTION,
    KEYWORD
}

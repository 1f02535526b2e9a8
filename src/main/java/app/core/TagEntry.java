/*
 * Mutable holder pairing a language with a value; both start null.
 */
package app.core;

public final class TagEntry {
    public String language;
    public String value;
}

/*
 * Declares four int-to-int index mappings: next, previous, lower, upper.
 */
package app.core;

public interface IndexMapper {
    int nextIndex(int index);
    int prevIndex(int index);
    int toLower(int index);
    int toUpper(int index);
}

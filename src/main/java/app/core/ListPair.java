/*
 * Holds two lists as a pair; both references are stored as given, with no copy and no null check.
 */
package app.core;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List first, List second) {
        this.first = first;
        this.second = second;
    }
}

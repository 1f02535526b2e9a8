// Stands in for Guava's RegularImmutableList (an ImmutableList over an array, with its shared EMPTY),
// handing on to a real Guava ImmutableList.
package app.core;

import java.util.List;

public final class ImmutableArrayList extends ImmutableList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(com.google.common.collect.ImmutableList.of());

    private final com.google.common.collect.ImmutableList elements;

    ImmutableArrayList(com.google.common.collect.ImmutableList elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    public List asGuava() {
        return elements;
    }
}

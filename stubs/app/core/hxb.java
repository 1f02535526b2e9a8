// Stands in for the script runtime's array value: o() = length, p(i) = the element (null in a hole), r(i) = whether
// index i holds one, q(i, v) = set, n() = the indices that hold one; true as a boolean.
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class hxb implements x4c {
    private final List<x4c> elements = new ArrayList<>();

    public int o() {
        return elements.size();
    }

    public x4c p(int index) {
        return index >= 0 && index < elements.size() ? elements.get(index) : null;
    }

    public boolean r(int index) {
        return p(index) != null;
    }

    public void q(int index, x4c value) {
        while (elements.size() <= index) {
            elements.add(null);
        }
        elements.set(index, value);
    }

    public Iterator n() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) != null) {
                indices.add(i);
            }
        }
        return indices.iterator();
    }

    @Override
    public Boolean zze() {
        return Boolean.TRUE;
    }
}

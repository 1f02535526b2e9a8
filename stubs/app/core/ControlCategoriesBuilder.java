// Stands in for Kotlin's kotlin.jvm.internal.SpreadBuilder (a spread `*array` in a vararg call): RuleProvider's kind 17
// builds its extractor list with it; `categories` is the builder's list.
package app.core;

import java.util.ArrayList;
import java.util.Collections;

public final class ControlCategoriesBuilder {
    public final ArrayList categories;

    public ControlCategoriesBuilder(int size) {
        this.categories = new ArrayList(size);
    }

    public void add(Object element) {
        categories.add(element);
    }

    public void addAll(Object[] elements) {
        if (elements != null && elements.length > 0) {
            categories.ensureCapacity(categories.size() + elements.length);
            Collections.addAll(categories, elements);
        }
    }
}

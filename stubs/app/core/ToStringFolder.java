// Stands in for the shrunk lambda bag whose mode 15 is the folder of a combined modifier's toString (Compose's
// CombinedModifier): each element is appended to the builder, after ", " from the second element on.
package app.core;

import kotlin.jvm.functions.Function2;

public final class ToStringFolder implements Function2 {
    public final int mode;

    public ToStringFolder(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        StringBuilder builder = (StringBuilder) acc;
        // The builder starts as "[", so anything longer already holds an element.
        if (builder.length() > 1) {
            builder.append(", ");
        }
        return builder.append(element);
    }
}

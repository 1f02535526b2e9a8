// Stands in for a shrunk bag of helpers; here Kotlin's appendElement (joinTo's step for one item).
package app.core;

import kotlin.jvm.functions.Function1;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void appendTo(Appendable out, Object element, Function1 transform) {
        try {
            if (transform != null) {
                out.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                out.append((CharSequence) element);
            } else if (element instanceof Character) {
                out.append((Character) element);
            } else {
                out.append(String.valueOf(element));
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}

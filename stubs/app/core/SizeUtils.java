// Stands in for the box of Compose's Constraints (a packed-long value class) as the decompiled measure code names
// it: the packed value, and the bounds read from a packed value. Java can't name the value class's members
// (getMaxHeight-impl ...), so they are reached by reflection, once.
package app.core;

import androidx.compose.ui.unit.Constraints;
import java.lang.reflect.Method;

public final class SizeUtils {
    public final long value;

    public SizeUtils(long value) {
        this.value = value;
    }

    private static int read(String member, long constraints) {
        try {
            Method method = Constraints.class.getMethod(member + "-impl", long.class);
            return (Integer) method.invoke(null, constraints);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(member, e);
        }
    }

    public static int maxHeight(long constraints) {
        return read("getMaxHeight", constraints);
    }

    public static int maxWidth(long constraints) {
        return read("getMaxWidth", constraints);
    }

    public static int minHeight(long constraints) {
        return read("getMinHeight", constraints);
    }

    public static int minWidth(long constraints) {
        return read("getMinWidth", constraints);
    }

    /** Whether two packed constraints are the same (the value class's equals). */
    public static boolean sizesEqual(long a, long b) {
        return a == b;
    }
}

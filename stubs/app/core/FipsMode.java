// Stand-in for a shrunk library static bag; kindOf is the value kind of a setting (1 Boolean, 2 String, 3 Long, 4 Double).
package app.core;

public final class FipsMode {
    public static int kindOf(Object value) {
        if (value instanceof Boolean) return 1;
        if (value instanceof String) return 2;
        if (value instanceof Long) return 3;
        if (value instanceof Double) return 4;
        throw new IllegalArgumentException("unknown value kind: " + value);
    }
}

// Stands in for the script runtime's argument checks: R = at least count arguments, S = at most count.
package app.core;

import java.util.List;

public final class rz4 {
    private rz4() {
    }

    public static void R(String name, int count, List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " requires at least " + count + " parameters found " + args.size());
        }
    }

    public static void S(int count, String name, List args) {
        if (args.size() > count) {
            throw new IllegalArgumentException(name + " requires at most " + count + " parameters found " + args.size());
        }
    }
}

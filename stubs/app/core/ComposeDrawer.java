// Stands in for a shrunk static bag of library helpers; prepare is a call left by the shrinker at the start
// of a constructor (as in StateHolder) whose work has no effect that the app observes.
package app.core;

public final class ComposeDrawer {
    private ComposeDrawer() {
    }

    public static void prepare() {
    }
}

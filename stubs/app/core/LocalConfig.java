// Stands in for a shrunk holder of a composition-local's flags (read and unused by LambdaDispatcher2 14).
package app.core;

public final class LocalConfig {
    public static final int FLAGS = 0;

    private LocalConfig() {
    }
}

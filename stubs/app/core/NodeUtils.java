// Stands in for an outlined Compose step: closing three open groups (nodes) in a row.
package app.core;

public final class NodeUtils {
    public static void endNodes(jh3 composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }
}

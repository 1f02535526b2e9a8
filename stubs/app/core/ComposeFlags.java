// Stands in for Compose runtime's ComposerKt.isTraceInProgress read as a field (the trace marker the compiled
// composables read before their trace calls): tracing is off here.
package app.core;

public final class ComposeFlags {
    public static final int marker = 0;

    private ComposeFlags() {
    }
}

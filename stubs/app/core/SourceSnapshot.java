// Stand-in for a shrunk library snapshot of one source (SourceCallable's result).
package app.core;

public final class SourceSnapshot {
    public final Object source;

    public SourceSnapshot(Object source) {
        this.source = source;
    }
}

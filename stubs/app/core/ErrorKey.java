// Stands in for a shrunk library value bag (a kind number; ApiCompat's PiP-state result is kind 4).
package app.core;

public final class ErrorKey {
    public static final Object DEFAULT_KEY = new ErrorKey(0);
    public final int kind;

    public ErrorKey(int kind) {
        this.kind = kind;
    }
}

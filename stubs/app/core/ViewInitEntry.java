// Stands in for a shrunk library class that BaseView's static initializer creates once and drops; int = shrunk kind.
package app.core;

public final class ViewInitEntry {
    public ViewInitEntry(int kind) {
    }
}

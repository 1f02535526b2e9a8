// Stands in for a shrunk singleton policy object that Registry's constructor reads and does not keep.
package app.core;

public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }
}

// Stands in for a shrunk singleton policy object that Registry's constructor reads and does not keep.
package app.core;

public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> DEFAULT = (composer, changed) -> { throw new UnsupportedOperationException(); },
        CONTENT_A = DEFAULT, CONTENT_B = DEFAULT, CONTENT_C = DEFAULT, CONTENT_D = DEFAULT;

    private DefaultPolicy() {
    }
}

/*
 * Singleton EvalResult with a null source that always reports enabled and never locked.
 */
package app.core;

public final class NoOpPolicy extends EvalResult {
    public static final NoOpPolicy INSTANCE = new NoOpPolicy();

    @Override // app.core.EvalResult
    public final Value getSource() {
        return null;
    }

    @Override // app.core.EvalResult
    public final boolean isEnabled() {
        return true;
    }

    @Override // app.core.EvalResult
    public final boolean isLocked() {
        return false;
    }
}

package app.core;

/**
 * What a PiP effect returns when it applied nothing (no activity, or no PiP support): disposing it does nothing.
 * The kind only tells the call sites apart.
 */
public final class EmptyDisposeHandle implements DisposeHandle {
    public final int kind;

    public EmptyDisposeHandle(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}

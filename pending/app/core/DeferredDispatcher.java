package app.core;

public final class DeferredDispatcher extends hl1 {
    public static final long stateOffset;
    public final hl1 delegate;
    public volatile int d;

    public DeferredDispatcher(hl1 coroutineDispatcher) {
        this.delegate = coroutineDispatcher;
        this.d = 1;
    }

    /**
     * Calls go to g82.b while d still holds its initial 1, and to delegate once d changes. d is
     * read volatile through stateOffset.
     */
    public final hl1 resolveDelegate() {
        return unnamed.b.a.getIntVolatile(this, stateOffset) == 1 ? g82.b : this.delegate;
    }

    @Override
    public final void D(fl1 context, Runnable runnable) {
        resolveDelegate().D(context, runnable);
    }

    @Override
    public final void S(fl1 context, Runnable runnable) {
        resolveDelegate().S(context, runnable);
    }

    @Override
    public final boolean T(fl1 context) {
        return resolveDelegate().T(context);
    }

    /**
     * The name argument is dropped and null is passed on.
     */
    @Override
    public final hl1 U(int i, String str) {
        return resolveDelegate().U(i, null);
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    static {
        try {
            // Computed once during class initialization; a failure is rethrown unchecked and makes
            // the class unusable.
            stateOffset = unnamed.b.a.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("d"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.core;

/**
 * Holds one final delegate set at construction and no other state.
 */
public final class DelegatingHolder implements Observer2 {

    public final DelegateSource delegate;

    public DelegatingHolder(DelegateSource delegate) {
        super();
        this.delegate = delegate;
    }
}

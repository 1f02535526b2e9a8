package app.core;

/**
 * Adds nothing to BaseSetter. The context is passed straight to the superclass.
 */
public final class WrappedCall extends BaseSetter {

    public WrappedCall(ResolutionContext resolutionContext) {
        super(resolutionContext);
    }
}

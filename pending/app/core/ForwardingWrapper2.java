package app.core;

/**
 * Passes the delegate up to AbstractBuilder and adds no members of its own.
 */
public final class ForwardingWrapper2 extends AbstractBuilder {
    public ForwardingWrapper2(final WorkTagsDefaultInstance delegate) {
        super(delegate);
    }
}

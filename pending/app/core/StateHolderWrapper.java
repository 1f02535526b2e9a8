package app.core;

/**
 * Adds nothing to AbstractBuilder and only forwards the instance to its constructor.
 */
public final class StateHolderWrapper extends AbstractBuilder {
    public StateHolderWrapper(WorkTagsDefaultInstance workTagsDefaultInstance) {
        super(workTagsDefaultInstance);
    }
}

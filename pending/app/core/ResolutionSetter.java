package app.core;

/**
 * Adds nothing to BaseSetter and only passes the context through.
 */
public final class ResolutionSetter extends BaseSetter {

    public ResolutionSetter(ResolutionContext tools) {
        super(tools);
    }
}

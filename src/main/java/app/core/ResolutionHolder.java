/*
 * Adds nothing to ResolutionBase; it only passes the context to the base constructor.
 */
package app.core;

public final class ResolutionHolder extends ResolutionBase {
    public ResolutionHolder(ResolutionContext context) {
        super(context);
    }
}

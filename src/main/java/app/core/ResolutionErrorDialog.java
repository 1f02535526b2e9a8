/*
 * A ResolutionBase built from a ResolutionContext that adds nothing of its own.
 */
package app.core;

public final class ResolutionErrorDialog extends ResolutionBase {

    public ResolutionErrorDialog(ResolutionContext context) {
        super(context);
    }
}

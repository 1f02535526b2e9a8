/*
 * A concrete BaseStep that adds nothing and passes its input straight to the superclass.
 */
package app.core;

public final class DelegatingStep extends BaseStep {
    public DelegatingStep(StepInput input) {
        super(input);
    }
}

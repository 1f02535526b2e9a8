// Stands in for the shrunk base of DelegatingStep, a class the snapshot lacks: only its constructor is called.
package app.core;

public class BaseStep {
    public BaseStep(StepInput input) {
    }
}

// Stands in for Firestore's pipeline evaluation result (com.google.firebase.firestore.pipeline.EvaluateResult):
// a value, or an error, or unset. The decompiled subclasses name its members in two ways: getValue/isError/isUnknown
// (EvaluateResultValue) and getSource/isEnabled/isLocked (NoOpPolicy, the error result); each pair is one member.
package app.core;

public abstract class EvalResult {
    public Value getValue() {
        return getSource();
    }

    public Value getSource() {
        return null;
    }

    public boolean isError() {
        return isEnabled();
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isUnknown() {
        return isLocked();
    }

    public boolean isLocked() {
        return false;
    }
}

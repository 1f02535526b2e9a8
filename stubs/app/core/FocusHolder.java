// Stands in for the shrunk holder whose focus target LambdaAdapter kind 7 looks up (no creator in any file).
package app.core;

public final class FocusHolder {
    public Object target;
}

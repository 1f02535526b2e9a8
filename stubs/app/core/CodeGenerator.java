// Stands in for a shrunk library holder whose pending value FieldSwapRunnable makes current or clears.
package app.core;

public class CodeGenerator {
    public Object current;
    public Object pending;
}
